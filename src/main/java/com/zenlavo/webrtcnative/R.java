package com.zenlavo.webrtcnative;

public final class R {
  private R() {}
}
