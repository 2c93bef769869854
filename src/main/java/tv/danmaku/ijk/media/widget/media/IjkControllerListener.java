/*
 * Callbacks for entering or leaving fullscreen, given the controller involved, and for show and
 * hide events.
 */
package tv.danmaku.ijk.media.widget.media;

public interface IjkControllerListener {

    void onEnterFullScreen(PlayerMediaController controller);

    void onExitFullScreen(PlayerMediaController controller);

    void onShow();

    void onHide();
}
