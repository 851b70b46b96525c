package com.lanlera.fifaalarmclock.app.thailand;

public final class R {
}
