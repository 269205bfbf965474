/*
 * Stand-in: the phone's NFC controller under IsoDep, for Robolectric (whose own IsoDep shadow answers preset
 * bytes whatever is sent): each transceive of a tag's IsoDep goes to the PassportChip in the field under that
 * tag's id, whose answer comes back as the controller's; no chip there: the tag is lost (IOException).
 * A test names it in its @Config shadows and hands the app a Tag with the IsoDep technology (tag(id)).
 */
package standin.chip;

import android.nfc.Tag;
import android.nfc.tech.IsoDep;
import android.os.Bundle;

import java.io.IOException;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowIsoDep;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

@Implements(IsoDep.class)
public class ShadowChipIsoDep extends ShadowIsoDep {

    private Tag tag;

    @Implementation
    @Override
    protected void __constructor__(Tag tag) {
        this.tag = tag;
    }

    @Implementation
    @Override
    protected byte[] transceive(byte[] data) throws IOException {
        PassportChip chip = PassportChip.of(tag.getId());
        if (chip == null) throw new IOException("Tag was lost.");
        return chip.transceive(data);
    }

    /** A tag of this id with the IsoDep technology, as the NFC service makes one for a discovered card. */
    public static Tag tag(byte[] id) {
        return ReflectionHelpers.callStaticMethod(Tag.class, "createMockTag",
                ClassParameter.from(byte[].class, id),
                ClassParameter.from(int[].class, new int[]{3}),
                ClassParameter.from(Bundle[].class, new Bundle[]{new Bundle()}),
                ClassParameter.from(long.class, 0L));
    }
}
