package com.aliyun.vodplayer.media;

/* Stand-in for the old Aliyun player's AliyunLocalSource (not served): the address, title and
   cover of what to play, made by its builder. */
public class AliyunLocalSource {
    private final String source, title, coverPath;

    private AliyunLocalSource(AliyunLocalSourceBuilder b) {
        source = b.source;
        title = b.title;
        coverPath = b.coverPath;
    }

    public String getSource() {
        return source;
    }

    public static class AliyunLocalSourceBuilder {
        private String source, title, coverPath;

        public void setSource(String source) {
            this.source = source;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setCoverPath(String coverPath) {
            this.coverPath = coverPath;
        }

        public AliyunLocalSource build() {
            return new AliyunLocalSource(this);
        }
    }
}
