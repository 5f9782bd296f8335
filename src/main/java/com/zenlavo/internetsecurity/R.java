package com.zenlavo.internetsecurity;

public final class R {
    private R() {}
}
