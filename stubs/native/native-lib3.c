/*
 * Stand-in for the maker's native library native-lib3, which can't be had here. App loads it in a
 * static block; the JNIHelperWallet stand-in (stubs/java) is plain Java, so this library holds nothing.
 */
