/*
 * Produces a per-bar array of wave heights by sliding randomly sized curve segments across a
 * virtual width of 10000 units, with one stream moving right and one moving left. The constructor
 * builds a reference shape once and fills both streams. Each getCurve call moves the segments by
 * the elapsed time, drops those that have left the width, tops both streams up with
 * makeCurveUnits, samples them per bar, merges them by maximum and scales the result by a start-up
 * ramp.
 */
package com.samsung.android.visualeffect.svoicewave;

import com.samsung.android.visualeffect.svoicewave.catmullrom.CatmullRomSplineUtils;
import com.samsung.android.visualeffect.svoicewave.catmullrom.Point2D;

import java.util.ArrayList;
import java.util.Random;

public class CurveManager
{
	public final float mCurveWidth = 10000.0f;					// 전체 Curve 길이
	
	/**
	 * Holds 100 samples of the bell shape at indexes 0..99, with both ends set to 0; calY divides
	 * the samples by 100.
	 */
	private float[] mReferenceCurve = null;						// Curve 모양 Reference
	private float[] mRightCurveValues = null;					// 오른쪽으로 가고 있는 Curve unit 값들을 생성해서 넣어두는 변수
	private float[] mLeftCurveValues = null;					// 왼쪽으로 가고 있는 Curve unit 값들을 생성해서 넣어두는 변수
	
	private int mBarCount = 0; 									// curve 값이 채워진 bar count
	
	private final float mMaxCurve = 5000.0f; 					// curve 한개의 최대 길이
	private final float mMinCurve = 500.0f; 					// curve 한개의 최소 길이
	/**
	 * Width of one bar in curve units, for example 10000 / 100 bars = 100.
	 */
	private float mUnitWidth = 0.0f; 							// curve 값을 생성하기 위한 width
	private float mMoveSpeed = 0.8f;							// curve 이동 속도
		
	private final long mReadyMaxTime = 1000;					// 생성될 Curve 최대 길이가 나오는데 걸리는 시간
	private long mReadyTime = 0;
	private boolean mRunning = false;
	private Random mRandom = new Random();
	
	private ArrayList<CurveUnit> mRightCurveUnits = new ArrayList<CurveUnit>();
	private ArrayList<CurveUnit> mLeftCurveUnits = new ArrayList<CurveUnit>();
	
	// Curve 변화 빈도 업데이트 (ms) 
	private long mUpdateRatioMS = 200;
	private long mAccumulatedTimeMS = 0;

	
	public CurveManager(int unit)
	{
		makeReferenceCurve();
		mBarCount = unit;
		// This must be set before makeCurveUnits, because each CurveUnit sizes its depth array
		// from mUnitWidth.
		mUnitWidth = mCurveWidth / mBarCount;
		mRightCurveValues = new float[unit];
		mLeftCurveValues = new float[unit];
		
		makeCurveUnits();
	}
	
	public void start()
	{
		mRunning = true;
		mReadyTime = 0;
	}
	
	public void stop()
	{
		mRunning = false;
		// While stopped, getCurve scales every bar by 0; start resets the ramp so heights climb
		// from 0 again.
		mReadyTime = mReadyMaxTime;
	}
	
	public float[] getCurve(long timePastMS)
	{
		// For example, 16 ms at speed 0.8 moves each segment 16 * 2 * 0.8 = 25.6 units of the
		// 10000 width.
		float timeDelta = timePastMS * 2;	// 주파수 range 이므로...
		timeDelta = timeDelta * mMoveSpeed;
		mAccumulatedTimeMS += (timePastMS);
		
		boolean refreshRatio = false;
		// Resetting to 0 discards any time past the threshold, so with 150 ms frames and a 200 ms
		// ratio the depths refresh every second frame.
		if (mAccumulatedTimeMS >= mUpdateRatioMS) {
			refreshRatio = true;
			mAccumulatedTimeMS = 0;
		}
		
		int count = mRightCurveUnits.size();
		for (int i=0; i<count; ++i)
		{
			if (!mRightCurveUnits.get(i).move(timeDelta, refreshRatio))
			{
				// Stepping i and count back re-checks the element that shifted into slot i.
				mRightCurveUnits.remove(i);
				--i;
				--count;
			}
		}

		count = mLeftCurveUnits.size();
		for (int i=0; i<count; ++i)
		{
			if (!mLeftCurveUnits.get(i).move(timeDelta, refreshRatio))
			{
				mLeftCurveUnits.remove(i);
				--i;
				--count;
			}
		}
		
		makeCurveUnits();
		
		int barIndex = 0;
		// The right list runs from the rightmost (oldest) unit to the leftmost, so walking it
		// backwards fills the bars from left to right; each unit continues from the bar where the
		// previous one stopped.
		for (int v=mRightCurveUnits.size()-1; v>=0 && barIndex<mBarCount; --v)
		{
			CurveUnit unit = mRightCurveUnits.get(v);
			barIndex = unit.fillYValues(mRightCurveValues, barIndex);
		}
		
		barIndex = 0;
		count = mLeftCurveUnits.size();
		for (int i=0; i<count && barIndex<mBarCount; ++i)
		{
			CurveUnit unit = mLeftCurveUnits.get(i);
			barIndex = unit.fillYValues(mLeftCurveValues, barIndex);
		}
		
		// 레디 타임 소화 시키기...
		float volumeMultipler = 0.0f;
		// Ramp example: 500 ms after start the multiplier is 0.5, and from 1000 ms on it stays at
		// 1.
		if (mRunning)
		{
			if (mReadyTime < mReadyMaxTime)
			{
				mReadyTime += (timePastMS);
				
				if (mReadyTime < mReadyMaxTime)
				{
					volumeMultipler = mReadyTime / (float)mReadyMaxTime;
				}
				else
				{
					mReadyTime = mReadyMaxTime;
					volumeMultipler = 1.0f;
				}
			}
			else
			{
				volumeMultipler = 1.0f;
			}
		}
		
		// 오른쪽 값 인덱스 채우기 (좌/우)
		for (int i=0; i<mBarCount; ++i)
		{
			float lVal = mLeftCurveValues[i];
			float rVal = mRightCurveValues[i];
			
			// Each bar takes the larger of the two streams; when the right value wins and the
			// multiplier is 1, the value is left as sampled.
			if (lVal > rVal) {
				rVal = lVal;
				mRightCurveValues[i] = rVal * volumeMultipler;
			} else {
				if (volumeMultipler != 1) {
					mRightCurveValues[i] = rVal * volumeMultipler;
				}
			}
		}
		// The same array is returned and overwritten on every call.
		return mRightCurveValues;
	}
	
	private void makeReferenceCurve()
	{
		// 100 개를 만들 것이기 때문에 0과 99 의 값이 같아서 연속적으로 자연스럽게 구성 가능
		int n = 50;	// 2개 빼고 만들기
		int m = n + n - 1;	// 99
		
		Point2D[] controlPoints = 
			{
				new Point2D(-50.0f, -100.0f),
				new Point2D(0.0f, 0.0f),
				new Point2D(50.0f, 100.0f),
				new Point2D(100.0f, 0.0f),
				new Point2D(150.0f, -100.0f)
			};

		Point2D[] points = CatmullRomSplineUtils.subdividePoints(controlPoints, n - 1);
		mReferenceCurve = new float[m + 1]; // 0 ~ 99 의 값 (0, 99는 0으로 구성)
		
		mReferenceCurve[0] = 0.0f;
		int index = 1;
		// Walks the subdivided points and writes one value per integer x; when a point jumps past
		// an integer, the value there is interpolated on the line from the previous point.
		for (int i=(n - 1); i<m; ++i)
		{
			if (points[i].getX() == index) {
				mReferenceCurve[index] = points[i].getY();
				index += 1;
			} else if (points[i].getX() > index) {
				mReferenceCurve[index] = getYValue(points[i - 1].getX(),
						points[i - 1].getY(), points[i].getX(), points[i]
								.getY(), index);
				index += 1;
			}
		}
		
		// 중간에 구멍이 있다면 채우기...
		int v = m - 1;
		// Writes any indexes still below 99 by scanning on from point m - 1.
		while (index < m) {
			if (points[v].getX() == index) {
				mReferenceCurve[index] = points[v].getY();
				index += 1;
			} else if (points[v].getX() > index) {
				mReferenceCurve[index] = getYValue(points[v - 1].getX(),
						points[v - 1].getY(), points[v].getX(),
						points[v].getY(), index);
				index += 1;
			}
			++v;
		}
		
		mReferenceCurve[m] = 0.0f;	// 맨 끝 값 채우기
	}
	
	/**
	 * One segment: a curve part of length mCurveArea followed by a flat empty part of length
	 * mEmptyArea.
	 */
	private class CurveUnit
	{
		private float mCurveArea = 0.0f;
		private float mEmptyArea = 0.0f;
		private float mStartPosition = 0.0f;	// curve 유닛 전체의 위치. curve 컬러가 채워지는 위치는 아님.
		private boolean mRight = false;
		private float[] mRatio = null;
		
		public CurveUnit(boolean right, float startPosition)
		{
			mRight = right;
			// Both lengths fall in [500, 5000).
			mCurveArea = mRandom.nextFloat() * (mMaxCurve - mMinCurve) + mMinCurve;
			mEmptyArea = mRandom.nextFloat() * (mMaxCurve - mMinCurve) + mMinCurve;
			
			if (mRight) {
				mStartPosition = startPosition - (mCurveArea + mEmptyArea);
			} else {
				mStartPosition = startPosition;
			}
		
			// Holds one depth per bar-width slice of the curve part; 2000 / 100 gives 21 entries,
			// and calY reads at most index 19.
			mRatio = new float[(int)(mCurveArea / mUnitWidth) + 1];
			calRatio();
		}
		
		private void calRatio()
		{
			int count = mRatio.length;
			for (int i=0; i<count; ++i)
			{
				float pick = mRandom.nextFloat();
				// Gives each slice depth 1.0 with about 20% chance, 0.8 with about 20%, and
				// otherwise 0.
				if (pick > 0.8f) {
					mRatio[i] = 1.0f;
				} else if (pick > 0.6f) {
					mRatio[i] = 0.8f;
				} else {
					mRatio[i] = 0.0f;
				}
			}
		}
	
		public boolean move(float timeDelta, boolean refreshRatio)
		{
			if (mRight) {
				mStartPosition += timeDelta;
				// Right units are removed once their left edge passes the width; left units once
				// their right edge drops below 0.
				if (mStartPosition > mCurveWidth) return false;
			} else {
				mStartPosition -= timeDelta;
				if ((mStartPosition + mCurveArea + mEmptyArea) < 0) return false;
			}
			if (refreshRatio)
				calRatio();
			return true;
		}
		
		/**
		 * For right units this is the left edge, where the next unit to the left attaches; for
		 * left units it is the right edge.
		 */
		public float getEndPosition()
		{
			if (mRight) {
				return mStartPosition;
			} else {
				return mStartPosition + mCurveArea + mEmptyArea; 
			}
		}
		
		// 인덱스를 받아서, 값들을 채우고 다음에 채울 바의 인덱스를 리턴
		public int fillYValues(float[] yValues, int startingBarIndex)
		{
			int barIndex = startingBarIndex;			// 오른쪽에서 왼쪽으로 채워 나가면서 curve unit 개수가 많아졌을 때 겹쳐도 영향 안감
			// x is the absolute position of the bar, so a bar keeps its place whichever unit fills
			// it.
			float x = barIndex * mUnitWidth;
			float endX = mStartPosition + mCurveArea + mEmptyArea;
			while (x < endX && barIndex < mBarCount)
			{
				yValues[barIndex] = calY(x);
				++barIndex;
				x += mUnitWidth;
			}
			
			return barIndex;
		}
		
		private float calY(float x)
		{
			float ret = 0.0f;
			float xPosition = x - mStartPosition;
			if (xPosition <= 0) {
				ret = 0;
			} else if (xPosition < mCurveArea) {
				int xIndex = (int)(xPosition / mUnitWidth);
				float _ratioDepth = mRatio[xIndex];
				if (_ratioDepth == 0) {
					ret = 0;
				} else {
					// Maps the position into the reference range; for example, xPosition 1250 in a
					// curve of 2000 gives rIndex 62.5, which interpolates between samples 62 and
					// 63, and xIndex 12 supplies the depth.
					float rIndex = (xPosition / mCurveArea) * 100;
					int prevIndex = (int)rIndex;
					// Sample 99 has no successor, so it interpolates toward (100, 0).
					if (prevIndex == 99) {
						ret = getYValue(prevIndex, mReferenceCurve[prevIndex], 100, 0, rIndex);
						ret = ret / 100.0f;
						ret = ret * _ratioDepth;
					} else {
						ret = getYValue(prevIndex, mReferenceCurve[prevIndex], prevIndex+1, mReferenceCurve[prevIndex + 1], rIndex);
						ret = ret / 100.0f;
						ret = ret * _ratioDepth;
					}
				}
			} else {
				ret = 0;
			}
			
			return ret;
		}
	}
	
	private void makeCurveUnits()
	{
		float startX = 0.0f; 
		int count = mRightCurveUnits.size();
		if (count > 0) {
			CurveUnit unit = mRightCurveUnits.get(count - 1);
			startX = unit.getEndPosition();
		} else {
			startX = mCurveWidth;
		}
		
		// 최대한 *조금 더* 생성해서 리스트에 넣어 뒀다가 이동으로 위치가 밖으로 나가면 지워질 수 있도록 함
		while (startX > 0)
		{
			CurveUnit unit = new CurveUnit(true, startX);
			startX = unit.getEndPosition();
			mRightCurveUnits.add(unit);
		}
		
		startX = 0.0f;
		count = mLeftCurveUnits.size();
		if (count > 0) {
			CurveUnit unit = mLeftCurveUnits.get(count - 1);
			startX = unit.getEndPosition();
		}
		
		while (startX < mCurveWidth)
		{
			CurveUnit unit = new CurveUnit(false, startX);
			startX = unit.getEndPosition();
			mLeftCurveUnits.add(unit);
		}
	}
	
	public void setMoveSpeed(float speed) {
		// Speeds of zero or less are ignored.
		if (speed > 0) {
			mMoveSpeed = speed;
		}
	}
	
	public void setUpdateRatio(long updateRatio) {
		// No check is made; with non-negative elapsed times, a value of 0 or less refreshes the
		// depths on every getCurve call.
		mUpdateRatioMS = updateRatio;
	}
	
	private float getYValue(float x1, float y1, float x2, float y2, float x)
	{
		// A straight line through (x1, y1) and (x2, y2) evaluated at x; x1 must differ from x2.
		float slope = (y2 - y1) / (x2 - x1);
		float y = slope * x;

		// The intercept of the line, so the result is slope * x + b.
		float b = y1 - (slope * x1);

		return y + b;
	}
}
