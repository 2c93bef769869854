package tv.danmaku.ijk.media.playerLib;

public final class R {
    private R() {
    }

    public static final class style {
        public static final int MediaController_Text = 2131820740;
        public static final int MediaController_SeekBar = 2131820739;

        private style() {
        }
    }

    public static final class layout {
        public static final int ijklib_media_control = 2131427782;
        private layout() {
        }

    }

    public static final class string {
        public static final int N_A = 2131755008;
        public static final int VideoView_ar_16_9_fit_parent = 2131755009;
        public static final int VideoView_ar_4_3_fit_parent = 2131755010;
        public static final int VideoView_ar_aspect_fill_parent = 2131755011;
        public static final int VideoView_ar_aspect_fit_parent = 2131755012;
        public static final int VideoView_ar_aspect_wrap_content = 2131755013;
        public static final int VideoView_ar_match_parent = 2131755014;
        public static final int VideoView_error_text_invalid_progressive_playback = 2131755015;
        public static final int VideoView_error_text_unknown = 2131755016;
        public static final int app_name = 2131755243;
        public static final int ijkplayer_dummy = 2131755298;

        private string() {
        }
    }

    public static final class id {
        public static final int mediacontroller_play_pause = 2131297611;
        public static final int mediacontroller_seekbar = 2131297612;
        public static final int fullScreenBtn = 2131297172;
        public static final int mediacontroller_time_current = 2131297613;
        public static final int mediacontroller_time_total = 2131297614;
        public static final int normal = 2131297857;
        private id() {
        }

    }
    public static final class drawable {
        public static final int player_settings_bright_thumb = 2131231658;
        public static final int scrubber_control_disabled_holo = 2131231704;
        public static final int scrubber_control_focused_holo = 2131231705;
        public static final int scrubber_control_normal_holo = 2131231706;
        public static final int scrubber_control_pressed_holo = 2131231707;
        public static final int scrubber_control_selector_holo = 2131231708;
        public static final int scrubber_primary_holo = 2131231709;
        public static final int scrubber_progress_horizontal_holo_dark = 2131231710;
        public static final int scrubber_secondary_holo = 2131231711;
        public static final int scrubber_track_holo_dark = 2131231712;
        public static final int  vedio_full_screen  = 2131231771;
        private drawable() {
        }
    }

}
