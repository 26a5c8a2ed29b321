/*
 * Wraps the native environment-noise routines behind the BaseAudioProcess interface. Each
 * constructor, when VALib is available, sets the mode and stores the handle from initializeENV in
 * id. Every processing call passes a frame and that handle to processENVFrame, and returns 0 when
 * VALib is null or id is -1. getEnvResult processes a frame, then reads the result value for the
 * same handle. destroy sets id to -1 before freeing the native memory, so later calls return 0.
 */
package com.sec.vsg.voiceframework;

import com.sec.vsg.voiceframework.process.BaseAudioProcess;
import com.sec.vsg.voiceframework.process.ProcessLOGS;

public class NoiseChecker extends BaseAudioProcess {
	
	private static final String TAG = NoiseChecker.class.getSimpleName();
	
	public enum Mode {
        /** Use the default NoiseChecker effect. */
        DEFAULT
    }
	
    
	/**
    *  Noisechecker with a sample rate of 16
    *
    * @param mode        : processing mode
    * @param channelType : channel type passed to the base process
    *  
    */

    public NoiseChecker(Mode mode, int channelType) 
    {
    	// This constructor fixes the sample rate at 16 when it calls the base constructor.
    	super(mode, 16, channelType);
		
		if (VALib != null)
		{
			getMode(mode);
			
			this.id = VALib.initializeENV();

			ProcessLOGS.info(TAG, "NC initialized");
		}
    }
    
	/**
	*  Noisechecker
	*
	* @param mode        : processing mode
	* @param sampleRate  : input sample rate
	* @param channelType : channel type passed to the base process
	*/
	public NoiseChecker(Mode mode, int sampleRate, int channelType) 
	{
		super(mode, sampleRate, channelType);
        
		if (VALib != null)
		{
			getMode(mode);
			this.id = VALib.initializeENV();

			ProcessLOGS.info(TAG, "NC initialized");
		}
	}
	
	@Override
	public int process(short[] input, int offset, int inputSize) {
		return super.process(input, offset, inputSize);
	}

	@Override
	public int process(short[] input, int inputSize) {
		return super.process(input, inputSize);
	}

	@Override
	protected int processUnit(short[] input, int size) {
		if (VALib != null)
		{
			if (this.id != -1) {
					return VALib.processENVFrame(this.id, input, size);
			} 
		}
		return 0;
	}

	@Override
	protected int processUnit(short[] input, int size, short[] output,
			int outputSize) {
		if (VALib != null)
		{
			if (this.id != -1) {
				return VALib.processENVFrame(this.id, input, size);
			}
		}
		return 0;
	}
	
	public int getEnvResult(short[] input, int inputSize)
	{
		int ret = 0;
		if (VALib != null)
		{
			if (this.id != -1) {
				// The frame is processed first so that getEnvResultValue reports state that
				// includes this input; the frame call's own return value is discarded.
				VALib.processENVFrame(this.id, input, inputSize);
				ret = VALib.getEnvResultValue(this.id);
			}
		}
		return ret;
	}
	
	public int getEnvMinima (short[] input, int inputSize) {
		if (VALib != null)
		{
			if (this.id != -1) {
				return VALib.processENVFrame(this.id, input, inputSize);
			}
		}
		return 0;
	}
		
	@Override
	public void destroy() {
		
		ProcessLOGS.info(TAG, "NC destroy()");
		long ptr = this.id;
		// Because id is cleared before the free, a second destroy sees -1 and does not free the
		// same handle again.
		this.id = -1;
		
		if (VALib != null)
		{
			if (ptr != -1) {
				VALib.freeMemoryDoENV(ptr);
			}
		} 
	}

}
