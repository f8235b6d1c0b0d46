package com.calsalia.yopago.core.entities;

public final class R {
    private R() {
    }
}
