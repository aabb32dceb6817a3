package com.jaldeto.WalletPOS;

public final class BuildConfig {}
