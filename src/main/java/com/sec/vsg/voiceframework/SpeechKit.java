package com.sec.vsg.voiceframework;

import com.sec.vsg.voiceframework.process.ProcessLOGS;

/**
 * Objects of this class represent the Java interface to the native Preprocess library.
 * To invoke the library, get a SpeechKit object at first.
 */
public class SpeechKit {

    /**
     * Declarations must match the symbols exported by the Preprocess library, or the first call
     * throws UnsatisfiedLinkError.
     */
    public native int processDoNSFrame(long id, short[] input, int inputSize, short[] output, int outputSize);

    public native long initializeDoNS(int samplerate, int frame_size, int mode);

    public native int freeMemoryDoNS(long id);

    public native int getSpectrum(short[] input, int[] output, int nrOfSamples);
    

    public native long initializeDRC(int samplerate, int frame_size);

    public native int processDRC(long id, short[] input, int inputSize);

    public native int checkSaturationDRC(short[] input, int nrOfSamples);

    public native int freeMemoryDRC(long id);
    
    
    /**
     * The returned handle is passed to the other ENV calls and released with freeMemoryDoENV.
     */
    public native long initializeENV();
    
    public native int processENVFrame(long id, short[] input, int inputSize);
    
    public native int freeMemoryDoENV(long id);
    
    public native int getEnvResultValue(long id);
    
    public native int computeEnergyFrame(short[] samples, int iCntSamples, int iSampleRead);


    /************************
     * LOG / TAG
     ************************/    
    private static final String TAG = SpeechKit.class.getSimpleName();    
    
    public static final String VERSION = "2180709";
   
    /**
     * Debug mode: 0 is release mode, 1 is debugging mode
     */ 	
	public static final int REALEASEMODE = 0;
	public static final int DEBUGMODE = 1;
	
    /**
     * Load the native Preprocess library
     * @return 0 on success, -2 if the library could not be loaded
     */
    public static int init(){
    	int res = 0;

    	try {            
    	    ProcessLOGS.info(TAG, "Trying to load Preprocess.so");
    	    // Maps to libPreprocess.so on Android; loading it again in the same class loader does
    	    // nothing.
    	    System.loadLibrary("Preprocess");
    	    ProcessLOGS.info(TAG, "Loading  Preprocess.so done");
    	} catch (UnsatisfiedLinkError ex) {
    		ProcessLOGS.error(TAG, "WARNING: " + ex.toString());
    		res = -2; 
    	} catch (Exception ex) {
    		ProcessLOGS.error(TAG, "WARNING: " + ex.toString());
    		res = -2;
    	}
    	
    	return res;
    }
     
}
