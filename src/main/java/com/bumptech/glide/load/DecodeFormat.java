package com.bumptech.glide.load;

/**
 * The bitmap format a decoder is asked for. Only the constant the tree names (the GIF decoders'
 * default); which pixel format it stands for is not given by the tree.
 */
public enum DecodeFormat {
    c
}
