package com.sec.vsg.voiceframework.process;

/**
 * Abstract class to be used by all Audiosolution module.
 */
public abstract class ObjectAudio {
	/**
     * Each Audiosolution module class must implement this function
     * 
     * @param inputArray    Reference to a short array with input audio
     * @param inputSize     Number of input samples
     * @param outputArray   Reference to a short array for audio after processing
     * @param outputSize    Room for output samples
     *
     * @return Size of the produced output
     */
	public abstract int process(short[] inputArray, int inputSize, short[] outputArray, int outputSize);
	
}
