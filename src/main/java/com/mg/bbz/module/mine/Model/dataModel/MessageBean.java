/*
 * Carries one page of messages as a list of the nested ListBean, each with a title, content, push
 * date and link value as plain Strings behind getters and setters. Nothing is parsed, so the date
 * stays as text.
 */
package com.mg.bbz.module.mine.Model.dataModel;

import java.util.List;

/**
 * A page of the user's messages.
 */
public class MessageBean {
    /**
     * Returned as stored rather than copied, and null rather than empty when never set.
     */
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    public static class ListBean {
        private String title;
        private String content;
        private String pushDate;
        private String linkValue;

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public String getPushDate() {
            return pushDate;
        }

        public void setPushDate(String pushDate) {
            this.pushDate = pushDate;
        }

        public String getLinkValue() {
            return linkValue;
        }

        public void setLinkValue(String linkValue) {
            this.linkValue = linkValue;
        }
    }
}
