/*
 * Checks Database_helper on Robolectric's application context. Robolectric gives each test a fresh
 * application, so each test starts from an empty remotes table and can rely on the positions of
 * its own inserts.
 */
package com.quaneria.universaltv;

import static org.junit.Assert.assertEquals;

import com.quaneria.universaltv.MyDatabase.Database_helper;
import com.quaneria.universaltv.RemoteModel.Remote;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class DatabaseHelperTest {

    @Test
    public void savesEachNameOnceOldestFirstWithDefaultForNoCategory() {
        Database_helper helper = new Database_helper(RuntimeEnvironment.getApplication());
        helper.insert_remote("SONY TV", "Office");
        // A null category is stored as "Default".
        helper.insert_remote("LG TV", null);
        // reopening a saved remote passes through insert again, with no category
        helper.insert_remote("SONY TV", null);
        // Three calls give two rows: the third is skipped because "SONY TV" already exists, so its
        // "Office" category is not replaced by null. Sorting by id puts SONY at index 0 and LG at
        // index 1.
        List<Remote> remotes = helper.Get_Data();
        assertEquals(2, remotes.size());
        assertEquals("SONY TV", remotes.get(0).getRemote());
        assertEquals("Office", remotes.get(0).getCategory());
        assertEquals("Default", remotes.get(1).getCategory());
    }

    @Test
    public void renamesAndDeletesByIdOnly() {
        Database_helper helper = new Database_helper(RuntimeEnvironment.getApplication());
        helper.insert_remote("SONY TV", "Office");
        helper.insert_remote("LG TV", "Bedroom");
        // The id is read back rather than written in, since AUTOINCREMENT picks it. Index 0 is the
        // first insert because Get_Data orders by id.
        int sony = helper.Get_Data().get(0).getId();
        // Update changes only the name. The row keeps its id, so it stays at index 0 and the other
        // row is untouched.
        helper.Update(sony, "OFFICE TV");
        assertEquals("OFFICE TV", helper.Get_Data().get(0).getRemote());
        assertEquals("LG TV", helper.Get_Data().get(1).getRemote());
        // Delete removes only the row with that id, leaving LG TV as the single row.
        helper.Delete(sony);
        assertEquals(1, helper.Get_Data().size());
        assertEquals("LG TV", helper.Get_Data().get(0).getRemote());
    }
}
