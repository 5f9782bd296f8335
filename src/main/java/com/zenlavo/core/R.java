package com.zenlavo.core;

public final class R {
    private R() {
    }
}
