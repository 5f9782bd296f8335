package com.zenlavo.webrtc;

public final class R {
  private R() {}
}
