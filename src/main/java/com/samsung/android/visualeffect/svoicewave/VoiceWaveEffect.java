/*
 * Draws a row of round units that rise and fall with incoming audio levels, as an Android View.
 * setWaveData posts only the newest level array to mDataHandler, which while running turns it into
 * integer target steps in mCalStep (calStep) and requests a redraw. onDraw then moves each
 * WavePoint toward its step, timed by the elapsed milliseconds and CurveManager's curve, draws the
 * visible middle range, and can redraw it in a mask color clipped by a path. start only takes
 * effect after the first onLayout has created the points; stop drives all points to NO_WAVE and
 * keeps redrawing until they have fallen.
 */
package com.samsung.android.visualeffect.svoicewave;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Region;
import android.os.Handler;
import android.os.Message;
import android.os.SystemClock;
import android.util.Log;
import android.view.View;

public class VoiceWaveEffect extends View {

    private static final String TAG = "VoiceWaveEffect";
    private static final String VERSION = "V20151118-01";

	public static final int DEFAULT_UP_STEP = 2;
	public static final int DEFAULT_DOWN_STEP = 5;
	public static final float DEFAULT_GAIN = 11.9f;
	public static final float DEFAULT_CHOICE_RATIO = 0.1f;

	private int mNumUnits, mUpStep = DEFAULT_UP_STEP, mDownStep = DEFAULT_DOWN_STEP;
	/**
	 * mNumInvisibleUnits is how many units stay undrawn at each end; mStandNum and mIncreaseNum
	 * size the edge bands that calculateFilter builds from.
	 */
	private int mNumInvisibleUnits, mStandNum, mIncreaseNum;
	private float mAmplitudePX, mRadius, mGap, mGain = DEFAULT_GAIN, mChoiceRatio = DEFAULT_CHOICE_RATIO;
	private int mColor = 0xFFFAFAFA, mDownCnt;

	// Fraction of units at each edge that stay flat
	public static final float STAND_AREA_RATIO = 0.092307694f;
	// Fraction of units over which the filter ramps up to full strength
	public static final float INCREASE_AREA_RATIO = 0.33846155f;

	/**
	 * Per-unit target step, written by calStep and stop and read by drawLines on the next frame.
	 */
	private int[] mCalStep;
	/**
	 * Per-unit weight from 0 to 1 that damps input near the edges.
	 */
	private float[] mFilter;

	private boolean mIsRunning;
	private WavePoint[] mWavePoints = null;
	private CurveManager mCurve = null;
	private long previousTime = 0;
	private boolean mReadyToStart = false, mIsSetSize;

	/**
	 * Level arrays still to be ignored after start; while counting down, targets are zeroed
	 * instead.
	 */
	private int mSkipDataCount = 2;
	/**
	 * Created without a Looper argument, so it runs on the thread that built the view; there it
	 * converts data and invalidates only while running.
	 */
	private Handler mDataHandler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			if (mIsRunning) {
				float[] waveData = (float[]) msg.obj;
				calStep(waveData);
				invalidate();
			}
		}
	};

	private static final long STOP_ANIMATION_DELAY = 30L;
	/**
	 * After stop, re-posts itself every 30 ms, decrementing mDownCnt and invalidating, so onDraw
	 * keeps lowering the points though no data arrives.
	 */
	private Handler mStopHandler = new Handler() {

		@Override
		public void handleMessage(Message msg) {
			if (mDownCnt > 0) {
				mDownCnt--;
				invalidate();
				mStopHandler.sendEmptyMessageDelayed(0, STOP_ANIMATION_DELAY);
				Log.i(TAG, "Stop Handler " + mDownCnt);
			} else {
				Log.i(TAG, "End Stop Handler");
			}
		}

	};

	public VoiceWaveEffect(Context context, int numUnits, float amplitucVal,
			float radius, float gap) {
		super(context);
        Log.i(TAG, "Constructed Voice Wave Effect : " + VERSION);

		mIsSetSize = false;
		mNumUnits = numUnits;
		// Example with 30 units: stand 2, increase 10, center 15, so start and end indices 15 and
		// 14 draw nothing until setVisibileStep is called.
		mStandNum = (int) (mNumUnits * STAND_AREA_RATIO);
		mIncreaseNum = (int) (mNumUnits * INCREASE_AREA_RATIO);
		mAmplitudePX = amplitucVal;
		mRadius = radius;
		mGap = gap;

		mNumInvisibleUnits = getCenterIndex(mNumUnits);
		mFilter = new float[mNumUnits];
		mCalStep = new int[mNumUnits];
		mIsRunning = false;

		calculateFilter();

		mCurve = new CurveManager(mNumUnits);
		Log.i(TAG, "Number of Uints = " + mNumUnits + "/ Amplitude = " + mAmplitudePX);
		Log.i(TAG, "Radius = " + mRadius + "/ Gap = " + mGap + "/ Num Invisible Unit = " + mNumInvisibleUnits);
	}

	/**
	 * Takes a float so the halving rounds up: 7 gives 4, 8 gives 4.
	 */
	private int getCenterIndex(float numUnits) {
		return (int) Math.ceil(numUnits / 2);
	}

	/**
	 * Builds a symmetric trapezoid. With 30 units, stand 2, increase 10: indices 0-1 are 0, 2-11
	 * rise 1/11..10/11, 12-17 are 1, 18-27 fall 10/11..1/11, 28-29 are 0.
	 */
	private void calculateFilter() {
        if (mFilter == null) return;

		int i;
		for (i = 0; i < mStandNum; i++) {
			mFilter[i] = 0;
		}
		for (; i < mStandNum + mIncreaseNum; i++) {
			mFilter[i] = (float) (i - mStandNum + 1) / (mIncreaseNum + 1);
		}
		for (; i < mNumUnits
				- (mStandNum + mIncreaseNum); i++) {
			mFilter[i] = 1;
		}
		int decreaseStart = i;
		for (; i < mNumUnits
				- mStandNum; i++) {
			mFilter[i] = 1 - (float) (i - decreaseStart + 1)
					/ (mIncreaseNum + 1);
		}
		for (; i < mNumUnits; i++) {
			mFilter[i] = 0;
		}
	}

	/**
	 * Shows step units on each side of the center, clamped to [0, center]. With 30 units and step
	 * 5, invisible is 10 and indices 10..19 are drawn; a negative step hides all, a step past the
	 * center shows all.
	 */
	public void setVisibileStep(int step) {
        int centerIndex = getCenterIndex(mNumUnits);
        mNumInvisibleUnits = centerIndex - step;
        if (mNumInvisibleUnits > centerIndex) {
            mNumInvisibleUnits = centerIndex;
            Log.e(TAG, "# Visiblle Item is set negative, set = " + centerIndex);
        } else if (mNumInvisibleUnits < 0) {
            mNumInvisibleUnits = 0;
            Log.e(TAG, "# Visiblle Item is set too many, set = " + centerIndex);
        }
		invalidate();
	}

	/**
	 * Short arrays and calls made while stopped are dropped. The array itself is posted, not
	 * copied, and older pending messages are removed so only the newest array is converted.
	 */
	public void setWaveData(float[] data) {
		if (data.length < mNumUnits) {
			Log.e(TAG, "Error> setWaveData: Less data. length ["+ data.length +" / " + mNumUnits + "]");
			return;
		}
		if (mIsRunning) {
			Message msg = new Message(); // 1. message생성
			msg.obj = data; // 2. 전달하고 싶은 값을 설정
			mDataHandler.removeCallbacksAndMessages(null);
			mDataHandler.sendMessage(msg);
		}
	}

	/**
	 * In standing mode values are truncated to int as given. Otherwise each inner unit takes input
	 * only with probability mChoiceRatio; the rest get the zero-input strength.
	 */
	private void calStep(float[] calData) {
        if (mWavePoints == null || !mIsRunning) {
            return;
        }

        if (mbStanding) {
            for (int idx = 0 ; idx < mNumUnits ; idx++) {
                mCalStep[idx] = (int) calData[idx];
            }
        } else {
            for (int idx = 0; idx < mNumUnits; idx++) {
                mCalStep[idx] = 0;
            }

            if (mSkipDataCount > 0) {
                mSkipDataCount--;
                return;
            }

            int calValue;

            for (int idx = 1; idx < mNumUnits - 1; idx++) {
                if (Math.random() > mChoiceRatio) { // Unit not chosen this time: use zero input
                    calValue = WavePoint.getStrength(0.0f);
                } else {
                    calValue = WavePoint.getStrength(calData[idx] * mGain
                            * mFilter[idx]);
                }
                // A peak above 2 spreads to two neighbors on each side, one step lower each and
                // only raising them. A value of 5 at index 10 lifts 9 and 11 to at least 4, 8 and
                // 12 to at least 3. The left loop stops before index 0.
                if (calValue > mCalStep[idx]) {
                    mCalStep[idx] = calValue;
                    if (calValue > 2) {
                        for (int cnt = idx - 1, val = calValue; cnt > 0
                                && cnt >= (idx - 2) && val > 1; cnt--) {
                            val--;
                            if (val > mCalStep[cnt])
                                mCalStep[cnt] = val;
                        }
                        for (int cnt = idx + 1, val = calValue; cnt < mNumUnits
                                && cnt <= (idx + 2) && val > 1; cnt++) {
                            val--;
                            if (val > mCalStep[cnt])
                                mCalStep[cnt] = val;
                        }
                    }
                }
            }

            // Breaks flat runs: a unit equal to both neighbors moves down from 4 or more, up from
            // 1, otherwise randomly. idx++ then skips the next unit so it is not judged against an
            // already changed value.
            for (int idx = 1; idx < mNumUnits - 1; idx++) {
                int val = mCalStep[idx];
                if (val > 0 && val == mCalStep[idx - 1]
                        && val == mCalStep[idx + 1]) {
                    if (val >= 4) {
                        mCalStep[idx] = --val;
                    } else if (val <= 1) {
                        mCalStep[idx] = ++val;
                    } else if (Math.random() > 0.5) {
                        mCalStep[idx] = --val;
                    } else {
                        mCalStep[idx] = ++val;
                    }
                    idx++;
                }
            }
        }
	}

	/**
	 * Before layout this only flags a deferred start that onLayout replays. The stop countdown is
	 * cancelled, and the two-array skip is reset only when going from stopped to running.
	 */
	public void start() {
        if (!mIsSetSize) {
            Log.e(TAG, "Not ready to start!!!");
            mReadyToStart = true;
            return;
        }

		stopStopHandler();

        if (mIsRunning == false) {
            mIsRunning = true;
            mSkipDataCount = 2;
        }

		mCurve.start();
	}

	public void stop() {
		mIsRunning = false;
		mCurve.stop();

        if (mWavePoints == null) {
            return;
        }

        for (int idx = 0; idx < mNumUnits; idx++) {
            mWavePoints[idx].progress(WavePoint.getReferenceTime(), 0.0f,
                    WavePoint.NO_WAVE);
            mCalStep[idx] = WavePoint.NO_WAVE;
		}

        // Example: a maximum down time of 200 gives 200/30 + 1 = 7 further redraws.
        mDownCnt = (int) (mWavePoints[0].getMaxDownTime() / STOP_ANIMATION_DELAY) + 1;

        invalidate();

        if (mStopHandler != null) {
			mStopHandler.sendEmptyMessageDelayed(0, STOP_ANIMATION_DELAY);
		}
	}

	/**
	 * Cancels both handlers; running state and the curve are left as they are.
	 */
	public void release() {
		Log.d(TAG, "release()");
		stopStopHandler();
		mDataHandler.removeCallbacksAndMessages(null);
	}

    /**
     * Points are created only on the first layout, so their positions follow the size at that
     * moment.
     */
    @Override
    protected void onLayout(boolean changed, int left, int top, int right,
            int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        Log.d(TAG, "onLayout : size is " + getWidth() + ", " + getHeight());

        mIsSetSize = true;
        if (mWavePoints == null) {
            createWaves();
        }

        if (mReadyToStart) {
            mReadyToStart = false;
            start();
        }
    }

    private void createWaves() {
        if (mWavePoints != null) {
            return;
        }

        Log.d(TAG, "Create Wave Objects");
        mWavePoints = new WavePoint[mNumUnits];
        // Centers the row: its width is n*2r + (n-1)*gap. Width 1000, 10 units, radius 5, gap 10
        // give 190, so the first center x is (1000-190)/2 + 5 = 410.
        float startX = (getWidth() - (mNumUnits * 2.0f * mRadius + (mNumUnits - 1)
                * mGap)) / 2 + mRadius;
        float unitWidth = mRadius * 2 + mGap;
        int centerY = getHeight() / 2;

        for (int idx = 0; idx < mNumUnits; idx++) {
            mWavePoints[idx] = new WavePoint(startX + idx * unitWidth, centerY, mRadius, mAmplitudePX, mUpStep, mDownStep, mColor);
        }
    }

	@Override
	protected void onDraw(Canvas canvas) {
		// The mask background is filled first so the units draw over it.
		super.onDraw(canvas);

		if (mWavePoints == null) {
			return;
		}

        if (mMaskEnable && mMaskBGColor != 0) {
            canvas.drawPath(mMaskPath, mMaskBGPaint);
        }

		long currentTime = SystemClock.uptimeMillis();
		// previousTime starts at 0, so the first frame sees the whole uptime as elapsed.
		long elapsedTime = currentTime - previousTime;
		previousTime = currentTime;

		float[] curveArray = mCurve.getCurve(elapsedTime);

		int draw_unit_start_num = mNumInvisibleUnits;
		int draw_unit_end_num = mNumUnits - mNumInvisibleUnits - 1;

        // Draw Main Lines
		drawLines(canvas, elapsedTime, curveArray, draw_unit_start_num, draw_unit_end_num);

        // Draw Mask Lines
        if (mMaskEnable) {
            // The mask pass only redraws points already advanced by drawLines, in the mask color
            // inside or outside the path, then restores the normal color.
            setLineColors(mMaskColor);
            canvas.save();
            if (mMaskType == MASK_TYPE.INNER) {
                canvas.clipPath(mMaskPath);
            } else {
                canvas.clipPath(mMaskPath, Region.Op.DIFFERENCE);
            }
            for (int i = draw_unit_start_num; i <= draw_unit_end_num; i++) {
                mWavePoints[i].draw(canvas);
            }
            canvas.restore();
            setLineColors(mColor);
        }
	}

    private void setLineColors(int color) {
        for (int i = 0; i < mNumUnits; i++) {
            mWavePoints[i].setColor(color);
        }
    }

    /**
     * Hidden units are still advanced so they are in step when revealed. The first and last units
     * are never advanced.
     */
    private void drawLines(Canvas canvas, long elapsedTime, float[] curveArray, int draw_unit_start_num, int draw_unit_end_num) {
        for (int i = 0; i < mNumUnits; i++) {
            if (i > 0 && i < (mNumUnits - 1)) {
                if (mbStanding) {
                    mWavePoints[i].setForcedValue(mCalStep[i]);
                } else {
                    mWavePoints[i].progress(elapsedTime, curveArray[i], mCalStep[i]);
                }
            }

            if (i >= draw_unit_start_num && i <= draw_unit_end_num) {
                mWavePoints[i].draw(canvas);
            }
        }
    }

	/**
	 * Copies as many values as the shorter array holds; the points exist only after the first
	 * layout.
	 */
	public void getCurrentWaves(float[] waves) {
		int count = waves.length < mWavePoints.length ? waves.length : mWavePoints.length;
		for (int i = 0; i < count; i++) {
			waves[i] = mWavePoints[i].getCurrentData();
		}
	}

	/**
	 * Stored only; existing points take it at the next setLineColors call, and points created
	 * later use it.
	 */
	public void setItemColor(int color) {
		mColor = color;
        Log.i(TAG, "Set Color = " + String.format("%X", mColor));
	}

	/**
	 * Applied to existing points at once and to points created later.
	 */
	public void setSteps(int upStep, int downStep) {
		mUpStep = upStep;
		mDownStep = downStep;
		if (mWavePoints != null) {
			for (int i = 0; i < mNumUnits; i++) {
				mWavePoints[i].setSteps(upStep, downStep);
			}
		}
        Log.i(TAG, "Set Step : up / down = " + mUpStep + " / " + mDownStep);
	}

	public void setGain(float gain) {
		mGain = gain;
        Log.i(TAG, "Set Gain = " + mGain);
	}

    public void setChoiceRatio(float ratio) {
        // Values outside (0, 1], including NaN, are ignored.
        if (!(ratio > 0 && ratio <= 1.0f)) {
            return;
        }
        mChoiceRatio = ratio;
        Log.i(TAG, "Set ChoiceRatio = " + mChoiceRatio);
    }

	public void setBand(int standNum, int increaseNum) {
		// When both edge bands would overlap in the middle, they are rescaled to fill mNumUnits/2
		// - 1 units while keeping the stand-to-increase ratio. A zero increaseNum gives the whole
		// band to stand.
		if ((standNum + increaseNum) * 2 > mNumUnits) {
			int centerNum = mNumUnits / 2 - 1;
			// Example with 30 units and setBand(5, 12): 34 > 30, so centerNum is 14, stand
			// (int)(5/17*14) = 4 and increase 10.
			int stand = (int) ((float) standNum / (standNum + increaseNum) * centerNum);
			mStandNum = stand;
			mIncreaseNum = centerNum - stand;
		} else {
			mStandNum = standNum;
			mIncreaseNum = increaseNum;
		}
		calculateFilter();
        Log.i(TAG, "Set Band = " + mStandNum + " / " + mIncreaseNum);
	}

	/**
	 * The filter is rebuilt once here, by setBand.
	 */
	public void setParams(int color, int upStep, int downStep, float gain,
						  int standNum, int increaseNum, float choiceRatio) {
		setItemColor(color);
		setSteps(upStep, downStep);
		setGain(gain);
		setBand(standNum, increaseNum);
        setChoiceRatio(choiceRatio);
        Log.i(TAG, "Color = " + mColor + "/ upStep = " + mUpStep + "/ downStep = " + mDownStep + "/ Gain = " + mGain);
	}

	private void stopStopHandler() {
		mDownCnt = 0;
		mStopHandler.removeCallbacksAndMessages(null);
	}

    public enum MASK_TYPE {
        INNER, OUTER
    }

    private Path mMaskPath;
    private Paint mMaskBGPaint;
    private boolean mMaskEnable = false;
    private int mMaskColor, mMaskBGColor;
    private MASK_TYPE mMaskType = MASK_TYPE.INNER;

    public void setPathMask(MASK_TYPE type, Path path, int color, int bgColor) {
        mMaskEnable = true;
        mMaskType = type;
        mMaskPath = path;
        mMaskColor = color;
        mMaskBGColor = bgColor;

        // The fill paint is built once, from the first nonzero background color.
        if (mMaskBGColor != 0 && mMaskBGPaint == null) {
            mMaskBGPaint = new Paint();
            mMaskBGPaint.setColor(mMaskBGColor);
            mMaskBGPaint.setStyle(Paint.Style.FILL);
            mMaskBGPaint.setAntiAlias(true);
        }
    }

    public void enablePathMask(boolean enable) {
        mMaskEnable = enable;
    }

    /**
     * When true, calStep copies input directly and drawLines forces each point to it instead of
     * animating.
     */
    private boolean mbStanding = false;
    public void enableStandingWaveMode(boolean standMode) {
        mbStanding = standMode;
        if (mbStanding) {
            mCurve.stop();
        } else {
            // Leaving standing mode restores the normal color and resumes the curve only if
            // running.
            if (mWavePoints != null) {
                setLineColors(mColor);
            }
            if (mIsRunning) {
                mCurve.start();
            }
        }
    }

    public boolean isRunning() {
        return mIsRunning;
    }
}
