package com.example.extremespeed.utilities;

/**
 * Symmetric XOR transform: each character is XOR-ed with the key character at the same position
 * (the key repeats), so applying it twice with the same key gives back the text.
 */
public class Encryption {
    public static String EncryptOrDecrypt(String text, String key) {
        StringBuilder result = new StringBuilder(text.length());
        for (int i = 0; i < text.length(); i++) {
            result.append((char) (text.charAt(i) ^ key.charAt(i % key.length())));
        }
        return result.toString();
    }
}
