/*
 * Holds one page of withdrawal orders as private fields with plain getters and setters, with the
 * nested ListBean for each order. The bean does no paging itself; it only carries pageNum,
 * pageSize and the last-page flag next to the list.
 */
package com.mg.bbz.module.home.model.DataModel;

import java.util.List;

/**
 * A page of the user's withdrawal orders.
 */
public class WithDrawRecordListBean {
    private int pageNum;
    private int pageSize;
    /**
     * Returned as stored, so the getter gives this bean's own list. It is null, not empty, when
     * never set.
     */
    private List<ListBean> list;
    /**
     * Defaults to false, so a page whose flag was never set looks as if more pages follow.
     */
    private boolean isLastPage;

    public int getPageNum() {
        return pageNum;
    }

    public void setPageNum(int pageNum) {
        this.pageNum = pageNum;
    }

    public int getPageSize() {
        return pageSize;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    public boolean isIsLastPage() {
        return isLastPage;
    }

    public void setIsLastPage(boolean isLastPage) {
        this.isLastPage = isLastPage;
    }

    /**
     * auditStatus as in WithDrawStatus.
     */
    public static class ListBean {
        private int id;
        private String amount;
        private String createdAt;
        /**
         * An int that reads 0 when unset.
         */
        private int auditStatus;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getAmount() {
            return amount;
        }

        public void setAmount(String amount) {
            this.amount = amount;
        }

        public String getCreatedAt() {
            return createdAt;
        }

        public void setCreatedAt(String createdAt) {
            this.createdAt = createdAt;
        }

        public int getAuditStatus() {
            return auditStatus;
        }

        public void setAuditStatus(int auditStatus) {
            this.auditStatus = auditStatus;
        }
    }
}
