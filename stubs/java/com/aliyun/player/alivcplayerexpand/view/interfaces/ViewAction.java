package com.aliyun.player.alivcplayerexpand.view.interfaces;

/* Stand-in for the Aliyun player expand UI's ViewAction (not served): an overlay that can be
   shown and hidden; End marks it hidden for good until the hide type is set back. */
public interface ViewAction {
    enum HideType {Normal, End}

    void show();

    void hide(HideType hideType);
}
