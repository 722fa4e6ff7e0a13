package io.intercom.blocks;

public final class R {
}
