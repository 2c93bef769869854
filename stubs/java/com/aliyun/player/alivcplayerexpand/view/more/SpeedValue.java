package com.aliyun.player.alivcplayerexpand.view.more;

/* Stand-in for the Aliyun player demo's SpeedValue (Aliyun player, not served): the play speeds the
   app offers, with the rates its menu names (0.5x, 1.0x, 1.5x, 2.0x). */
public enum SpeedValue {
    OneQuartern(0.5f), One(1f), OneHalf(1.5f), Twice(2f);

    public final float value;

    SpeedValue(float value) {
        this.value = value;
    }
}
