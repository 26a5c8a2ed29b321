/*
 * Animates one bar of a voice level wave. Each progress call takes a base ratio and a strength
 * from 0 to 4 (or NO_WAVE), picks a target height, moves currentHeight toward it and, once there,
 * back toward zero; draw renders it as a round-capped vertical line or a dot. The step heights,
 * idle height and reference time are static, so all instances share them and the last constructor
 * call's maxHeight sets them for every point.
 */
package com.samsung.android.visualeffect.svoicewave;

import android.graphics.Canvas;
import android.graphics.Paint;

public class WavePoint {

    private static float idleRatio = 0.1f;

    private static final long referenceBaseTime = 60L;
    /**
     * Length of one animation step: progress divides elapsed time by it, so a timeOffset of 60
     * advances one whole step. It is shared by all points and scaled by controlWaveSpeed.
     */
    private static long referenceTime = referenceBaseTime;

    private static float stepIdleHeight;

    private static float step1Height;
    private static float step2Height;
    private static float step3Height;
    private static float step4Height;

    private static final float defaultHeight = 68.0f;

    /**
     * Step heights at the default 68 maximum; the constructor scales them by maxHeight/68, so
     * maxHeight 136 gives steps of 32, 66, 100 and 136, and an idle height of 13.6.
     */
    private static final float step1ReferHeight = 16.0f;
    private static final float step2ReferHeight = 33.0f;
    private static final float step3ReferHeight = 50.0f;

    private float posX;
    private float posY;
    private float radius;

    private int moveUpStepCount = 1;
    private int moveDownStepCount = 1;

    private Paint paint = new Paint();

    private float baseHeight = 0.0f;

    private float targetHeight = 0.0f;
    private float currentHeight = 0.0f;

    private float minVelocity;
    private float velocity = 0.0f;

    /**
     * Strength meaning no input: a bar at zero stays still and any other bar falls to zero. Values
     * other than 0 to 3 and this one all pick the top step.
     */
    public static int NO_WAVE = 100000;


    public WavePoint(float point_x, float point_y, float radius, float maxHeight, int stepUp, int stepDown, int color) {
        posX = point_x;
        posY = point_y;

        this.radius = radius > 0.0f ? radius : 1.0f;

        if(maxHeight <= 0.0f){
            maxHeight = defaultHeight;
        }

        step4Height = maxHeight;
        step3Height = (step4Height * step3ReferHeight) / defaultHeight;
        step2Height = (step4Height * step2ReferHeight) / defaultHeight;
        step1Height = (step4Height * step1ReferHeight) / defaultHeight;
        stepIdleHeight = (step4Height * idleRatio);

        setSteps(stepUp, stepDown);

        // Slowest allowed speed is half of step1Height spread over the larger step count, e.g. 16
        // / 8 / 2 = 1.0 for maxHeight 68 with 8 down steps; later setSteps calls leave it
        // unchanged.
        minVelocity = (step1Height / (moveUpStepCount > moveDownStepCount ?
                moveUpStepCount : moveDownStepCount)) / 2.0f;

        if(minVelocity < 0.1f)
            minVelocity = 0.1f;

        paint.setColor(color);
        paint.setAntiAlias(true);
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setStrokeWidth(radius * 2.0f);
    }

    public void setSteps(int stepUp, int stepDown) {
        moveUpStepCount = stepUp > 0 ? stepUp : 1;
        moveDownStepCount = stepDown > 0 ? stepDown : 1;
    }

    /**
     * Rescales the step for every point: 0.5 gives 30, so the same timeOffset moves bars twice as
     * far; zero or negative scales are ignored.
     */
    public static void controlWaveSpeed( float speedScale) {
        if (speedScale > 0.0f)
            referenceTime = (long) (referenceBaseTime * speedScale);
    }

    public void setColor(int color) {
        paint.setColor(color);
    }

    public static long getReferenceTime() {
        return referenceTime;
    }

    /**
     * Lifts the level to at least about 0.05, caps it at 1, scales it by step4Height and compares
     * it with the midpoints between neighbouring step heights. With maxHeight 68, Height 0.5
     * becomes 0.525 * 68 ≈ 35.7, between 24.5 and 41.5, so strength 2; Height 0 gives about 3.4,
     * below 11.4, so strength 0.
     */
    public static int getStrength(float Height) {
        float minimumHeight = idleRatio / 2 + 0.00001f;
        float PowerValue = Height * (1 - minimumHeight);
        PowerValue = (PowerValue < 0 ? 0 : PowerValue) + minimumHeight;
        float maximumHeight = step4Height * (PowerValue > 1 ? 1 : PowerValue);

        if (maximumHeight < (stepIdleHeight + step1Height) / 2 )
            return 0;
        else if (maximumHeight < (step1Height + step2Height) / 2)
            return 1;
        else if (maximumHeight < (step2Height + step3Height) / 2 )
            return 2;
        else if (maximumHeight < (step3Height + step4Height) / 2)
            return 3;
        return 4;
    }

    /**
     * Applies the base ratio and strength, then moves currentHeight by dt * velocity. A rise past
     * its target, or a fall past a nonzero target, is clamped there and at once turns into a fall
     * toward zero; reaching zero stops the bar, and baseHeight is the final floor.
     */
    public void progress(long timeOffset, float baseRate, int strength) {
        setBaseRatio(baseRate);
        setStrength(strength);

        // dt counts elapsed steps, e.g. timeOffset 30 with referenceTime 60 gives 0.5; a negative
        // or over-1000 offset counts as exactly one step.
        float dt = (float) (timeOffset < 0 || timeOffset > 1000 ? referenceTime : timeOffset) / referenceTime;
        if(targetHeight != this.currentHeight){
            if(velocity == 0.0f){
                this.currentHeight = targetHeight;
                targetHeight = 0.0f;
                setDownVelocity(-this.currentHeight / moveDownStepCount);
            }


            currentHeight += dt * velocity;  // apply velocity
            if(velocity > 0.0f){
                if(currentHeight > targetHeight){
                    // reach at maximum
                    currentHeight = targetHeight;
                    targetHeight = 0.0f;
                    setDownVelocity(-this.currentHeight / moveDownStepCount);
                }
            }else{
                if(currentHeight <= 0.0f){
                    currentHeight = 0.0f;
                    targetHeight = 0.0f;
                    stopMoving();
                }else{
                    if(currentHeight < targetHeight){
                        currentHeight = targetHeight;
                        targetHeight = 0.0f;
                        setDownVelocity(-this.currentHeight / moveDownStepCount);
                    }
                }
            }

        }else{
            if(currentHeight != 0){
                /// reach at maximum
                currentHeight = targetHeight;
                targetHeight = 0.0f;
                setDownVelocity(-this.currentHeight / moveDownStepCount);
            }
        }
        if(currentHeight < baseHeight){
            currentHeight = baseHeight;
        }

    }

    public void setForcedValue(float height){
        currentHeight = height;
    }

    public void draw(Canvas canvas) {
        if(currentHeight == 0.0f){
            canvas.drawCircle(posX, posY, radius, paint);
        }else{
            canvas.drawLine(posX, posY - currentHeight - .001f, posX, posY + currentHeight + .001f, paint);
        }
    }

    // level 0.0~1.0
    private void setBaseRatio(float baseLevel) {

        if (baseLevel >= 0)
            baseHeight = baseLevel * stepIdleHeight;
    }

    // strength 0~4
    private void setStrength(int wavePower) {
        // Turns the strength into a height and sets targetHeight and velocity; a new rise or fall
        // only replaces the current velocity when it is steeper in its own direction.
        float strengthHeight = currentHeight;
        if (wavePower == NO_WAVE) {
            if (currentHeight == 0.0f) {
                targetHeight = 0.0f;
                stopMoving();
                return;
            } else
                strengthHeight = 0;
        } else {
            switch (wavePower) {
                case 0:
                    strengthHeight = 0;
                    break;
                case 1:
                    strengthHeight = step1Height;
                    break;
                case 2:
                    strengthHeight = step2Height;
                    break;
                case 3:
                    strengthHeight = step3Height;
                    break;
                default:
                    strengthHeight = step4Height;
                    break;
            }
        }
        float newVel = strengthHeight - currentHeight;
        if (newVel == 0.0f) {
            targetHeight = currentHeight;
            stopMoving();
            return;
        }
        // A rise spreads the gap over moveUpStepCount steps, e.g. 0 to step 2 (33) with 4 up steps
        // gives 8.25 per step.
        if (newVel > 0.0f) {
            newVel /= moveUpStepCount;
            if (velocity < newVel)
                setUpVelocity(newVel);

            targetHeight = strengthHeight;
        } else {
            if (velocity > 0.0f) {
                // still rising between steps: finish the climb to the next step first
                if (currentHeight >= step1Height / 2 && currentHeight != step4Height && currentHeight != step3Height &&
                        currentHeight != step2Height && currentHeight != step1Height && currentHeight != stepIdleHeight) {
                    // Target the step just above currentHeight, e.g. 40 with maxHeight 68 keeps
                    // climbing to 50 before the fall.
                    if (currentHeight > step3Height)
                        targetHeight = step4Height;
                    else if (currentHeight > step2Height)
                        targetHeight = step3Height;
                    else if (currentHeight > step1Height)
                        targetHeight = step2Height;
                    else if (currentHeight > stepIdleHeight)
                        targetHeight = step1Height;
                    else
                        targetHeight = stepIdleHeight;
                    newVel = (targetHeight - currentHeight) / moveUpStepCount;
                    if (velocity < newVel)
                        setUpVelocity(newVel);
                    return;
                }
            }
            newVel = -currentHeight / moveDownStepCount;
            if (velocity > newVel) {
                setDownVelocity(newVel);
            }
            targetHeight = 0.0f;
        }
    }

    private void stopMoving() {
        velocity = 0.0f;
    }

    private void setUpVelocity(float velocity) {
        if (velocity < minVelocity) {
            this.velocity = minVelocity;
        } else {
            this.velocity = velocity;
        }
    }

    private void setDownVelocity(float velocity) {
        if (velocity > -minVelocity) {
            this.velocity = -minVelocity;
        } else {
            this.velocity = velocity;
        }
    }

    public float getCurrentData() {
        return currentHeight;
    }

    /**
     * Time for a full fall at the step rate, e.g. 8 down steps at referenceTime 60 gives 480, in
     * the units of progress's timeOffset.
     */
    public long getMaxDownTime() {
        return moveDownStepCount * referenceTime;
    }
}
