/*
 * Checks that a Media item wrapped by MediaWrapperV2, written to a Parcel and read back through
 * its CREATOR, unwraps to a Media equal to the original.
 */
package app.visits;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.os.Parcel;

import com.samsung.android.sdk.moneta.memory.entity.content.Media;
import com.samsung.android.sdk.moneta.memory.entity.wrapper.v2.content.MediaWrapperV2;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class MemoryWrapperParcelTest {

    @Test
    public void aContentWrapperSurvivesAParcel() {
        Media media = new Media("content-1", "content://media/external/images/media/41", 41L);
        Parcel parcel = Parcel.obtain();
        MediaWrapperV2.Companion.fromContent(media).writeToParcel(parcel, 0);
        // Rewinds so createFromParcel reads from the first byte writeToParcel wrote; without this,
        // reading would begin at the end of the data.
        parcel.setDataPosition(0);

        assertEquals(media, MediaWrapperV2.CREATOR.createFromParcel(parcel).toContent());
        parcel.recycle();
    }
}
