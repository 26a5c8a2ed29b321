package com.sec.vsg.voiceframework.process;

/**
 * Abstract class to be used by all Audiosolution module.
 */
public abstract class ObjectAudio {
	/**
     * Each Audiosolution module class must implement this function
     * 
     * @param inputArray    Reference to a short array with input audio
     * @param inputOffset   Input value paired with the input audio
     * @param outputArray   Reference to a short array for audio after processing
     * @param outputOffset  Output value paired with the output audio
     *
     * @return Size of the produced output
     */
	public abstract int process(short[] inputArray, int inputOffset, short[] outputArray, int outputOffset);
	
}
