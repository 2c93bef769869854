package com.aliyun.player.source;

/* Stand-in for the Aliyun player's UrlSource (Aliyun player SDK, not served): the address to play. */
public class UrlSource {
    private String uri;
    private String title;

    public void setUri(String uri) {
        this.uri = uri;
    }

    public String getUri() {
        return uri;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
