// Stand-in for com.umeng.socialize.media.UMWeb (the Umeng share SDK), which no registry serves:
// a web page to share, with its title, description and thumbnail. Nothing shares it here, so
// nothing is kept.
package com.umeng.socialize.media;

public class UMWeb {

    public UMWeb(String url) {
    }

    public void setTitle(String title) {
    }

    public void setDescription(String description) {
    }

    public void setThumb(UMImage thumb) {
    }
}
