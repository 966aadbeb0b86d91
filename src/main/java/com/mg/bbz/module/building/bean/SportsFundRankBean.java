package com.mg.bbz.module.building.bean;

/**
 * A user who reached the full level today: avatar, name and the time ("yyyy-MM-dd HH:mm:ss").
 */
public class SportsFundRankBean {
    private String pic;
    private String name;
    private String createAt;

    public String getPic() {
        return pic;
    }

    public String getName() {
        return name;
    }

    public String getCreateAt() {
        return createAt;
    }
}
