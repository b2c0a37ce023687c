package com.drasalio.livechat.annabelle.fakecallvideo;

/**
 * One app of the promotion dialog's grid: its name, icon URL and store package name.
 */
public class AppItem {
    public String name;
    public String icon;
    public String link;

    public AppItem(String name, String icon, String link) {
        this.name = name;
        this.icon = icon;
        this.link = link;
    }
}
