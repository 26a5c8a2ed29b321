package com.samsung.vsf;

/**
 * All config options
 */
public class Config extends BaseRecognizer.Config<Config> {
}
