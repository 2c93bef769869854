package com.aliyun.player.bean;

/* Stand-in for the Aliyun player's InfoCode (Aliyun player SDK, not served): the codes the app tests for. */
public enum InfoCode {
    CacheSuccess, CacheError, SwitchToSoftwareVideoDecoder
}
