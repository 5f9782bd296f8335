package com.zenlavo.xdvrapi;

public final class R {
  private R() {}
}
