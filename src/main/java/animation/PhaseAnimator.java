/*
 * Drives a 0-to-1 value over time through the scaleY property and reports each frame to a
 * caller-supplied listener. createAnimator builds an ObjectAnimator that writes scaleY through
 * setScaleY, found by property name, with the chosen easing curve and duration. animate adds the
 * stored listener to that animator and starts it. scaleX is not animated here and stays 1 unless
 * its public field is written.
 */
package animation;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;

public class PhaseAnimator {
                                public float scaleX = 1;
                                public float scaleY = 1;
                                public ValueAnimator.AnimatorUpdateListener updateListener;
                                public PhaseAnimator(ValueAnimator.AnimatorUpdateListener updateListener){

                                    this.updateListener = updateListener;
                                }

                                public void animate(int durationMillis, Interpolators.EasingFunction curveType){
                                    // Each call starts a new animator and none started earlier is
                                    // cancelled, so overlapping calls both write scaleY.
                                    ObjectAnimator objectAnimator = createAnimator(durationMillis, curveType);
                                    objectAnimator.addUpdateListener(updateListener);
                                    objectAnimator.start();
                                }

                                public float getScaleY() {
                                    return scaleY;
                                }

                                /**
                                 * ObjectAnimator calls this setter by name on every frame, so
                                 * renaming it leaves the "scaleY" property with no setter.
                                 */
                                public void setScaleY(float scaleY) {
                                    this.scaleY = scaleY;
                                }

                                public float getScaleX() {
                                    return scaleX;
                                }


                                public final ObjectAnimator createAnimator(int durationMillis, Interpolators.EasingFunction curveType) {
                                    // Animates property "scaleY" from 0 to 1. Duration is in
                                    // milliseconds, and the easing curve shapes how progress
                                    // advances.
                                    ObjectAnimator objectAnimator = ObjectAnimator.ofFloat(this, "scaleY", 0 ,1f);
                                    objectAnimator.setInterpolator(curveType);
                                    objectAnimator.setDuration(durationMillis);

                                    return objectAnimator;
                                }

                            }
