/*
 * Models a video playback-info response as a tree of mutable holders. The top object keeps a
 * request id, an HTTP response record with its headers, base data for the video, and a list of
 * playable streams. The nested types are static, so each can be created and filled on its own and
 * then attached through the outer setters. No method parses, validates or derives anything, and
 * values such as durations, bitrates and header numbers are kept as strings for the caller to
 * convert.
 */
package com.norvolix.studyapp.ui.classroom.bean;

import java.util.List;

public class VideoUrlInfo {

    /**
     * Unset references here read null. In particular, PlayInfoList stays null, not empty, until
     * setPlayInfoList runs, so callers must check it before iterating.
     */
    private String RequestId;
    private HttpResponseBean HttpResponse;
    private VideoBaseBean VideoBase;
    private List<PlayInfoListBean> PlayInfoList;

    public String getRequestId() {
        return RequestId;
    }

    public void setRequestId(String RequestId) {
        this.RequestId = RequestId;
    }

    public HttpResponseBean getHttpResponse() {
        return HttpResponse;
    }

    public void setHttpResponse(HttpResponseBean HttpResponse) {
        this.HttpResponse = HttpResponse;
    }

    public VideoBaseBean getVideoBase() {
        return VideoBase;
    }

    public void setVideoBase(VideoBaseBean VideoBase) {
        this.VideoBase = VideoBase;
    }

    /**
     * Returns the stored list reference itself, so adding or removing items through it changes the
     * list this object holds. A list passed to setPlayInfoList likewise stays shared with the
     * caller.
     */
    public List<PlayInfoListBean> getPlayInfoList() {
        return PlayInfoList;
    }

    public void setPlayInfoList(List<PlayInfoListBean> PlayInfoList) {
        this.PlayInfoList = PlayInfoList;
    }

    /**
     * Records the HTTP exchange tied to the response. Method, Status and ContentType are raw ints
     * with no mapping to names anywhere in this code.
     */
    public static class HttpResponseBean {
        private HeadersBean Headers;
        /**
         * Content holds the body as one string, and nothing here decodes or re-encodes it using
         * Encoding.
         */
        private String Content;
        private String Url;
        private int TimeoutInMilliSeconds;
        private String Encoding;
        private int Method;
        private int Status;
        /**
         * This ContentType is an int and is separate from the String ContentType in HeadersBean,
         * so setting one never changes the other.
         */
        private int ContentType;

        public HeadersBean getHeaders() {
            return Headers;
        }

        /**
         * Setters in these nested types name the parameter like the field, so this. is required.
         * Dropping it would assign the parameter to itself and leave the field unchanged.
         */
        public void setHeaders(HeadersBean Headers) {
            this.Headers = Headers;
        }

        public String getContent() {
            return Content;
        }

        public void setContent(String Content) {
            this.Content = Content;
        }

        public String getUrl() {
            return Url;
        }

        public void setUrl(String Url) {
            this.Url = Url;
        }

        public int getTimeoutInMilliSeconds() {
            return TimeoutInMilliSeconds;
        }

        public void setTimeoutInMilliSeconds(int TimeoutInMilliSeconds) {
            this.TimeoutInMilliSeconds = TimeoutInMilliSeconds;
        }

        public String getEncoding() {
            return Encoding;
        }

        public void setEncoding(String Encoding) {
            this.Encoding = Encoding;
        }

        public int getMethod() {
            return Method;
        }

        public void setMethod(int Method) {
            this.Method = Method;
        }

        public int getStatus() {
            return Status;
        }

        public void setStatus(int Status) {
            this.Status = Status;
        }

        public int getContentType() {
            return ContentType;
        }

        public void setContentType(int ContentType) {
            this.ContentType = ContentType;
        }

        /**
         * Header values, including ContentLength and AccessControlMaxAge, are strings. A caller
         * that needs a number must parse them and handle null or non-numeric text.
         */
        public static class HeadersBean {
            private String AccessControlMaxAge;
            private String AccessControlAllowMethods;
            private String ContentType;
            private String Date;
            private String ContentLength;
            private String Server;
            private String AccessControlAllowHeaders;
            private String Connection;
            private String AccessControlAllowOrigin;

            public String getAccessControlMaxAge() {
                return AccessControlMaxAge;
            }

            public void setAccessControlMaxAge(String AccessControlMaxAge) {
                this.AccessControlMaxAge = AccessControlMaxAge;
            }

            public String getAccessControlAllowMethods() {
                return AccessControlAllowMethods;
            }

            public void setAccessControlAllowMethods(String AccessControlAllowMethods) {
                this.AccessControlAllowMethods = AccessControlAllowMethods;
            }

            public String getContentType() {
                return ContentType;
            }

            public void setContentType(String ContentType) {
                this.ContentType = ContentType;
            }

            public String getDate() {
                return Date;
            }

            public void setDate(String Date) {
                this.Date = Date;
            }

            public String getContentLength() {
                return ContentLength;
            }

            public void setContentLength(String ContentLength) {
                this.ContentLength = ContentLength;
            }

            public String getServer() {
                return Server;
            }

            public void setServer(String Server) {
                this.Server = Server;
            }

            public String getAccessControlAllowHeaders() {
                return AccessControlAllowHeaders;
            }

            public void setAccessControlAllowHeaders(String AccessControlAllowHeaders) {
                this.AccessControlAllowHeaders = AccessControlAllowHeaders;
            }

            public String getConnection() {
                return Connection;
            }

            public void setConnection(String Connection) {
                this.Connection = Connection;
            }

            public String getAccessControlAllowOrigin() {
                return AccessControlAllowOrigin;
            }

            public void setAccessControlAllowOrigin(String AccessControlAllowOrigin) {
                this.AccessControlAllowOrigin = AccessControlAllowOrigin;
            }
        }
    }

    /**
     * Holds the video's base data. Duration and CreationTime are strings, so no time arithmetic is
     * possible without parsing them first.
     */
    public static class VideoBaseBean {

        private String CoverURL;
        private String Status;
        private String MediaType;
        private String CreationTime;
        private String Duration;
        private String Title;
        private String VideoId;

        /**
         * setDuration and setTitle use lowercase parameter names, so they assign without this. The
         * other setters here need this. because their parameters match the field names.
         */
        public String getDuration() {
            return Duration;
        }

        public void setDuration(String duration) {
            Duration = duration;
        }

        public String getTitle() {
            return Title;
        }

        public void setTitle(String title) {
            Title = title;
        }

        public String getVideoId() {
            return VideoId;
        }

        public void setVideoId(String VideoId) {
            this.VideoId = VideoId;
        }

        public String getCoverURL() {
            return CoverURL;
        }

        public void setCoverURL(String CoverURL) {
            this.CoverURL = CoverURL;
        }

        public String getStatus() {
            return Status;
        }

        public void setStatus(String Status) {
            this.Status = Status;
        }

        public String getMediaType() {
            return MediaType;
        }

        public void setMediaType(String MediaType) {
            this.MediaType = MediaType;
        }

        public String getCreationTime() {
            return CreationTime;
        }

        public void setCreationTime(String CreationTime) {
            this.CreationTime = CreationTime;
        }
    }

    /**
     * Describes one playable stream. A response can carry several in PlayInfoList, and nothing
     * here chooses among them by Definition, Format or Size.
     */
    public static class PlayInfoListBean {

        private String Duration;
        private String Format;
        /**
         * Fps, Bitrate and Duration are strings, while Size, Width, Height and Encrypt are ints.
         * Size as an int caps at 2147483647, so any larger value cannot be stored.
         */
        private String Fps;
        private int Size;
        private String PlayURL;
        private String JobId;
        private String StreamType;
        private String Definition;
        private int Width;
        private String Bitrate;
        private int Encrypt;
        private int Height;

        public String getDuration() {
            return Duration;
        }

        public void setDuration(String Duration) {
            this.Duration = Duration;
        }

        public String getFormat() {
            return Format;
        }

        public void setFormat(String Format) {
            this.Format = Format;
        }

        public String getFps() {
            return Fps;
        }

        public void setFps(String Fps) {
            this.Fps = Fps;
        }

        public int getSize() {
            return Size;
        }

        public void setSize(int Size) {
            this.Size = Size;
        }

        /**
         * PlayURL is returned exactly as set, with no check on its form.
         */
        public String getPlayURL() {
            return PlayURL;
        }

        public void setPlayURL(String PlayURL) {
            this.PlayURL = PlayURL;
        }

        public String getJobId() {
            return JobId;
        }

        public void setJobId(String JobId) {
            this.JobId = JobId;
        }

        public String getStreamType() {
            return StreamType;
        }

        public void setStreamType(String StreamType) {
            this.StreamType = StreamType;
        }

        public String getDefinition() {
            return Definition;
        }

        public void setDefinition(String Definition) {
            this.Definition = Definition;
        }

        public int getWidth() {
            return Width;
        }

        public void setWidth(int Width) {
            this.Width = Width;
        }

        public String getBitrate() {
            return Bitrate;
        }

        public void setBitrate(String Bitrate) {
            this.Bitrate = Bitrate;
        }

        public int getEncrypt() {
            return Encrypt;
        }

        public void setEncrypt(int Encrypt) {
            this.Encrypt = Encrypt;
        }

        public int getHeight() {
            return Height;
        }

        public void setHeight(int Height) {
            this.Height = Height;
        }
    }
}
