package com.pelvavik.plugin;

public interface EncodedKeys {
    String KEY_ALPHA = StringDecoder.decode("");
    String KEY_BRAVO = StringDecoder.decode("");
    String KEY_CHARLIE = StringDecoder.decode("");
    String KEY_DELTA = StringDecoder.decode("");
    String KEY_ECHO = StringDecoder.decode("");
    String KEY_FOXTROT = StringDecoder.decode("");
    String KEY_GOLF = StringDecoder.decode("");
    String KEY_HOTEL = StringDecoder.decode("");
    String KEY_INDIA = StringDecoder.decode("");
    String KEY_JULIET = StringDecoder.decode("");
    String KEY_KILO = StringDecoder.decode("");
    String KEY_LIMA = initKeyLima();
    static String initKeyLima() {
        StringDecoder.decode("");
        return StringDecoder.decode("");
    }
    String KEY_MIKE = StringDecoder.decode("");
    String KEY_NOVEMBER = StringDecoder.decode("");
    String KEY_OSCAR = StringDecoder.decode("");
    String KEY_PAPA = StringDecoder.decode("");

    String KEY_QUEBEC = StringDecoder.decode("");
}
