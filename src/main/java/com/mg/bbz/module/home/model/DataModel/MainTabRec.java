/*
 * Holds one main-screen tab as private fields with plain getters and setters, plus the nested
 * SpecialMenuBean for its floating menu, which has its own link, title, image and two countdowns.
 * The tab holds the menu by reference and returns that same object from getSpecialMenu. Nothing is
 * checked, so a tab without a menu has null there and every unset text is null.
 */
package com.mg.bbz.module.home.model.DataModel;

/**
 * One tab of the main screen: title, icons (selected, normal, extra), colours and the page it opens (linkAddr); specialMenu is a floating menu with countdowns in seconds.
 */
public class MainTabRec {
    private int id;
    private String title;
    /**
     * The three image fields are independent texts with no fallback between them, so a null
     * imgUrl2 is not replaced by imgUrl.
     */
    private String imgUrl;
    private String imgUrl2;
    private String imgUrl3;
    private String linkAddr;
    private String checkedColor;
    private String unCheckedColor;
    /**
     * Null when the tab has no floating menu, so read it only after a null check.
     */
    private SpecialMenuBean specialMenu;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public String getImgUrl2() {
        return imgUrl2;
    }

    public void setImgUrl2(String imgUrl2) {
        this.imgUrl2 = imgUrl2;
    }

    public String getImgUrl3() {
        return imgUrl3;
    }

    public void setImgUrl3(String imgUrl3) {
        this.imgUrl3 = imgUrl3;
    }

    public String getLinkAddr() {
        return linkAddr;
    }

    public void setLinkAddr(String linkAddr) {
        this.linkAddr = linkAddr;
    }

    public String getCheckedColor() {
        return checkedColor;
    }

    public void setCheckedColor(String checkedColor) {
        this.checkedColor = checkedColor;
    }

    public String getUnCheckedColor() {
        return unCheckedColor;
    }

    public void setUnCheckedColor(String unCheckedColor) {
        this.unCheckedColor = unCheckedColor;
    }

    public SpecialMenuBean getSpecialMenu() {
        return specialMenu;
    }

    public void setSpecialMenu(SpecialMenuBean specialMenu) {
        this.specialMenu = specialMenu;
    }

    public static class SpecialMenuBean {
        /**
         * The menu's own target, separate from the tab's linkAddr above.
         */
        private String linkAddr;
        private String title;
        private String imgUrl;
        /**
         * Both countdowns are long seconds, so an Android timer that takes milliseconds needs the
         * value times 1000; for example, 90 becomes 90000. Note that 0 is also what an unset field
         * reads.
         */
        private long countdown;
        private long hideCountdown;

        public String getLinkAddr() {
            return linkAddr;
        }

        public void setLinkAddr(String linkAddr) {
            this.linkAddr = linkAddr;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getImgUrl() {
            return imgUrl;
        }

        public void setImgUrl(String imgUrl) {
            this.imgUrl = imgUrl;
        }

        public long getCountdown() {
            return countdown;
        }

        public void setCountdown(long countdown) {
            this.countdown = countdown;
        }

        public long getHideCountdown() {
            return hideCountdown;
        }

        public void setHideCountdown(long hideCountdown) {
            this.hideCountdown = hideCountdown;
        }
    }
}
