/*
 * Supplies a set of easing curves as shared constants, each turning an animation's linear progress
 * t, normally 0 to 1, into the eased fraction an Android animator applies. Every constant is an
 * anonymous EasingFunction with no fields, so one instance can be reused by any number of
 * animators. Because EasingFunction extends TimeInterpolator, any of them can go straight to
 * ObjectAnimator.setInterpolator, as PhaseAnimator does. Apart from LINEAR, each family comes as
 * IN, OUT and IN_OUT. Every IN_OUT form except SINE_IN_OUT doubles t, picks a half and scales it
 * by 0.5, and the bounce family is built from BOUNCE_OUT alone.
 */
package animation;

import android.animation.TimeInterpolator;

public class Interpolators {

                            /**
                             * Redeclares only getInterpolation, so any EasingFunction works
                             * wherever a TimeInterpolator is accepted, while PhaseAnimator's
                             * methods accept just this narrower type.
                             */
                            public interface EasingFunction extends TimeInterpolator {
                                @Override
                                float getInterpolation(float input);
                            }

                            public static final EasingFunction LINEAR = new EasingFunction() {
                                @Override
                                public float getInterpolation(float t) {
                                    return t;
                                }
                            };

                            public static final EasingFunction QUAD_IN = new EasingFunction() {
                                @Override
                                public float getInterpolation(float t) {
                                    return t * t;
                                }
                            };

                            /**
                             * -(t*(t-2)) equals 2t - t², the mirror of QUAD_IN: a fast start and
                             * zero slope at t = 1, so t = 0.5 gives 0.75.
                             */
                            public static final EasingFunction QUAD_OUT = new EasingFunction() {
                                @Override
                                public float getInterpolation(float t) {
                                    return -(t * (t - 2f));
                                }
                            };

                            public static final EasingFunction QUAD_IN_OUT = new EasingFunction() {
                                @Override
                                public float getInterpolation(float t) {
                                    // The assignment doubles t inside the test. For t = 0.25, t
                                    // becomes 0.5 and the result is 0.5 * 0.25 = 0.125. For t =
                                    // 0.75, t becomes 1.5, the decrement makes it 0.5, and -0.5 *
                                    // (0.5 * -1.5 - 1) = 0.875. Both halves give 0.5 at t = 0.5.
                                    if ((t *= 2f) < 1f) return 0.5f * t * t;
                                    --t;
                                    return -0.5f * (t * (t - 2f) - 1f);
                                }
                            };

                            public static final EasingFunction CUBIC_IN = new EasingFunction() {
                                @Override
                                public float getInterpolation(float t) {
                                    return (float) Math.pow(t, 3f);
                                }
                            };

                            public static final EasingFunction CUBIC_OUT = new EasingFunction() {
                                @Override
                                public float getInterpolation(float t) {
                                    // Math.pow with a negative base and the whole exponent 3 stays
                                    // negative, so t = 0.5 gives (-0.5)^3 + 1 = 0.875.
                                    return (float) Math.pow(t - 1f, 3f) + 1f;
                                }
                            };

                            public static final EasingFunction CUBIC_IN_OUT = new EasingFunction() {
                                @Override
                                public float getInterpolation(float t) {
                                    if ((t *= 2f) < 1f) return 0.5f * (float)Math.pow(t, 3f);
                                    // In the second half, t = 0.75 doubles to 1.5, giving 0.5 *
                                    // ((-0.5)^3 + 2) = 0.9375.
                                    return 0.5f * ((float)Math.pow(t - 2f, 3f) + 2f);
                                }
                            };

                            public static final EasingFunction QUART_IN = new EasingFunction() {
                                @Override
                                public float getInterpolation(float t) {
                                    return (float) Math.pow(t, 4f);
                                }
                            };

                            public static final EasingFunction QUART_OUT = new EasingFunction() {
                                @Override
                                public float getInterpolation(float t) {
                                    // A fourth power of a negative base is positive, so it is
                                    // subtracted from 1: t = 0.5 gives 1 - 0.0625 = 0.9375.
                                    return -((float)Math.pow(t - 1f, 4f) - 1f);
                                }
                            };

                            public static final EasingFunction QUART_IN_OUT = new EasingFunction() {
                                @Override
                                public float getInterpolation(float t) {
                                    if ((t *= 2f) < 1f) return 0.5f * (float)Math.pow(t, 4f);
                                    return -0.5f * ((float)Math.pow(t - 2f, 4f) - 2f);
                                }
                            };

                            public static final EasingFunction SINE_OUT = new EasingFunction() {
                                @Override
                                public float getInterpolation(float t) {
                                    return (float)Math.sin(t * Math.PI / 2);
                                }
                            };

                            public static final EasingFunction SINE_IN = new EasingFunction() {
                                @Override
                                public float getInterpolation(float t) {
                                    // This is 1 - cos over a quarter turn, flat at the start: t =
                                    // 0.5 gives 1 - cos(π/4), about 0.293.
                                    return -(float)Math.cos(t * Math.PI / 2) + 1f;
                                }
                            };

                            public static final EasingFunction SINE_IN_OUT = new EasingFunction() {
                                @Override
                                public float getInterpolation(float t) {
                                    return -0.5f * ((float)Math.cos(Math.PI * t) - 1f);
                                }
                            };

                            public static final EasingFunction EXPO_IN = new EasingFunction() {
                                @Override
                                public float getInterpolation(float t) {
                                    // 2^(10(t-1)) is about 0.000977 at t = 0, not 0, so the branch
                                    // pins the start to exactly 0. EXPO_OUT pins t = 1 for the
                                    // mirror reason, since 1 - 2^-10 is about 0.99902.
                                    return (t != 0) ? (float)Math.pow(2.0, 10 * (t - 1)) : 0f;
                                }
                            };

                            public static final EasingFunction EXPO_OUT = new EasingFunction() {
                                @Override
                                public float getInterpolation(float t) {
                                    return (t != 1f) ? -(float)Math.pow(2.0, -10 * t) + 1f : 1f;
                                }
                            };

                            public static final EasingFunction EXPO_IN_OUT = new EasingFunction() {
                                @Override
                                public float getInterpolation(float t) {
                                    if (t == 0) return 0f;
                                    if (t == 1f) return 1f;
                                    // Both ends were pinned before doubling. After it, t = 0.25
                                    // becomes 0.5 and gives 0.5 * 2^-5 = 0.015625.
                                    if ((t *= 2f) < 1f) return 0.5f * (float)Math.pow(2.0, 10 * (t - 1f));
                                    return 0.5f * (-(float)Math.pow(2.0, -10 * (t - 1f)) + 2f);
                                }
                            };

                            public static final EasingFunction CIRCLE_IN = new EasingFunction() {
                                @Override
                                public float getInterpolation(float t) {
                                    // Inputs with |t| > 1 make the square-root argument negative
                                    // and return NaN.
                                    return -((float)Math.sqrt(1f - t * t) - 1f);
                                }
                            };

                            public static final EasingFunction CIRCLE_OUT = new EasingFunction() {
                                @Override
                                public float getInterpolation(float t) {
                                    // Java evaluates the left operand of * first, so t -= 1 runs
                                    // before the second t is read and the expression is sqrt(1 -
                                    // (t-1)²). For example, t = 0.5 gives sqrt(0.75), about 0.866.
                                    return (float)Math.sqrt(1f - (t -= 1f) * t);
                                }
                            };

                            public static final EasingFunction CIRCLE_IN_OUT = new EasingFunction() {
                                @Override
                                public float getInterpolation(float t) {
                                    if ((t *= 2f) < 1f) return -0.5f * ((float)Math.sqrt(1f - t * t) - 1);
                                    return 0.5f * ((float)Math.sqrt(1f - (t -= 2f) * t) + 1f);
                                }
                            };

                            public static final EasingFunction ELASTIC_IN = new EasingFunction() {
                                @Override
                                public float getInterpolation(float t) {
                                    if (t == 0) return 0;
                                    if (t == 1) return 1;

                                    // phase shift for a period of 0.3
                                    float s = 0.047746483f * (float) Math.asin(1.0);

                                    // s is 0.047746483 * π/2, about 0.075. The t -= 1 inside the
                                    // exponent runs before the sine's argument is read, so the
                                    // sine sees the shifted t, and the amplitude grows from 2^-10
                                    // toward 1 as t nears 1.
                                    return -((float)Math.pow(2.0, 10f * (t -= 1f)) * (float)Math.sin((t - s) * 6.2831855f / 0.3f));
                                }
                            };

                            public static final EasingFunction ELASTIC_OUT = new EasingFunction() {
                                @Override
                                public float getInterpolation(float t) {
                                    if (t == 0) return 0;
                                    if (t == 1) return 1;

                                    // phase shift for a period of 0.3
                                    float s = 0.047746483f * (float) Math.asin(1.0);

                                    // The decaying 2^(-10t) factor lets the curve overshoot 1. For
                                    // t = 0.1, (0.1 - 0.075) * 2π / 0.3 is π/6, so the result is
                                    // 0.5 * 0.5 + 1 = 1.25.
                                    return (float)Math.pow(2.0, -10f * t) * (float)Math.sin((t - s) * 6.2831855f / 0.3f) + 1f;
                                }
                            };

                            public static final EasingFunction ELASTIC_IN_OUT = new EasingFunction() {
                                @Override
                                public float getInterpolation(float t) {
                                    if (t == 0) return 0f;
                                    // Input 1 is caught after doubling, when t equals 2.
                                    if ((t *= 2f) == 2f) return 1f;

                                    // phase shift for a period of 0.45
                                    float s = (float) Math.asin(1.0) * 0.07161972f;

                                    // s is π/2 * 0.07161972, about 0.1125, and multiplying by
                                    // 2.2222223 is dividing by the 0.45 period. In each branch the
                                    // t -= 1 inside the exponent runs before the sine reads t, so
                                    // both halves work on the doubled t minus 1.
                                    if (t < 1f) return (float)Math.pow(2.0, 10 * (t -= 1f)) * (float)Math.sin((t * 1f - s) * 6.2831855f * 2.2222223f) * -0.5f;
                                    return (float)Math.pow(2.0, -10 * (t -= 1f)) * 0.5f * (float)Math.sin((t * 1f - s) * 6.2831855f * 2.2222223f) + 1f;
                                }
                            };

                            public static final EasingFunction BACK_IN = new EasingFunction() {
                                @Override
                                public float getInterpolation(float t) {
                                    float s = 1.70158f;
                                    // The cubic dips below 0 before rising. For example, t = 0.2
                                    // gives 0.04 * (2.70158 * 0.2 - 1.70158), about -0.046, while
                                    // t = 1 gives exactly (s + 1) - s = 1.
                                    return t * t * ((s + 1f) * t - s);
                                }
                            };

                            public static final EasingFunction BACK_OUT = new EasingFunction() {
                                @Override
                                public float getInterpolation(float t) {
                                    float s = 1.70158f;
                                    // The t -= 1 runs first, so every later t in the expression is
                                    // the shifted value. The curve overshoots before settling: t =
                                    // 0.8 gives 0.04 * (2.70158 * -0.2 + 1.70158) + 1, about
                                    // 1.046.
                                    return (t -= 1f) * t * ((s + 1f) * t + s) + 1f;
                                }
                            };

                            public static final EasingFunction BACK_IN_OUT = new EasingFunction() {
                                @Override
                                public float getInterpolation(float t) {
                                    float s = 1.70158f;
                                    // The s *= 1.525 takes effect inside the expression, so the
                                    // later s reads about 2.5949. Only one branch runs per call,
                                    // so s is scaled once.
                                    if ((t *= 2f) < 1f) return 0.5f * (t * t * (((s *= (1.525f)) + 1f) * t - s));
                                    return 0.5f * ((t -= 2f) * t * (((s *= (1.525f)) + 1f) * t + s) + 2f);
                                }
                            };

                            public static final EasingFunction BOUNCE_IN = new EasingFunction() {
                                @Override
                                public float getInterpolation(float t) {
                                    // Mirrors BOUNCE_OUT on both axes. BOUNCE_OUT is declared
                                    // below, but the reference is resolved only when this method
                                    // runs, after static initialization has assigned it.
                                    return 1f - BOUNCE_OUT.getInterpolation(1f - t);
                                }
                            };

                            public static final EasingFunction BOUNCE_OUT = new EasingFunction() {
                                @Override
                                public float getInterpolation(float t) {
                                    // 7.5625 is 2.75 squared, so each band's parabola meets 1 at
                                    // the band's edges, with floors of 0.75, 0.9375 and 0.984375
                                    // after the first. For example, t = 0.5 falls in the second
                                    // band: t - 1.5/2.75 is about -0.04545, and 7.5625 * 0.002066
                                    // + 0.75 = 0.765625.
                                    if (t < (1f / 2.75f)) {
                                        return 7.5625f * t * t;
                                    } else if (t < (2f / 2.75f)) {
                                        return 7.5625f * (t -= (1.5f / 2.75f)) * t + .75f;
                                    } else if (t < (2.5f / 2.75f)) {
                                        return 7.5625f * (t -= (2.25f / 2.75f)) * t + .9375f;
                                    } else {
                                        return 7.5625f * (t -= (2.625f / 2.75f)) * t + .984375f;
                                    }
                                }
                            };

                            public static final EasingFunction BOUNCE_IN_OUT = new EasingFunction() {
                                @Override
                                public float getInterpolation(float t) {
                                    // The two halves join at 0.5. For example, t = 0.25 gives (1 -
                                    // BOUNCE_OUT(0.5)) * 0.5 = 0.1171875.
                                    if (t < 0.5f) return BOUNCE_IN.getInterpolation(t * 2f) * 0.5f;
                                    return BOUNCE_OUT.getInterpolation(t * 2f - 1f) * 0.5f + 0.5f;
                                }
                            };
                        }
