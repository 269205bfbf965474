package animation;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

/** The easing curves: each runs from 0 to 1, an OUT curve rising fast first and slowing at the end. */
public class InterpolatorsTest {

    @Test
    public void expoOutRisesTowardOne() {
        assertEquals(0f, Interpolators.EXPO_OUT.getInterpolation(0f), 1e-4f);
        assertEquals(0.96875f, Interpolators.EXPO_OUT.getInterpolation(0.5f), 1e-4f);
        assertEquals(1f, Interpolators.EXPO_OUT.getInterpolation(1f), 1e-4f);
    }

    @Test
    public void sineInStartsSlowAndSineOutStartsFast() {
        assertEquals(0.29289f, Interpolators.SINE_IN.getInterpolation(0.5f), 1e-4f);
        assertEquals(0.70711f, Interpolators.SINE_OUT.getInterpolation(0.5f), 1e-4f);
    }
}
