package com.calsalia.wabi.shareddb;

public final class R {
    private R() {
    }
}
