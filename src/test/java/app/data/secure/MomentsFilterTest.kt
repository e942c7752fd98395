/*
 * Checks MomentsFilter's caption and tag checks against the policy loaded into a fresh repository
 * under a temporary folder. Each result pairs a grade with the matched term: 1 for first grade, 2
 * for second grade, and 0 with an empty term when nothing matched.
 */
package app.data.secure

import android.app.Application
import kotlinx.coroutines.Dispatchers
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class MomentsFilterTest {
    @get:Rule
    val tmp = TemporaryFolder()

    private lateinit var filter: MomentsFilter

    @Before
    fun setUp() {
        filter = MomentsFilter(Dispatchers.IO, Policies(tmp.root).repository)
        // The filter loads its policy on a background coroutine, so checks made before this point
        // would see no policy.
        awaitLoaded { filter.filteringPolicy }
    }

    @Test
    fun captionKeywordsAreCaughtByGrade() {
        // Matching ignores case and reports the word padded with spaces, so "BLOODY" comes back as
        // " bloody ".
        assertEquals(FilterResult(1, " bloody "), filter.filterUnsuitableKeyword("A man with a BLOODY nose.", "[people]"))
        assertEquals(FilterResult(2, " crying "), filter.filterUnsuitableKeyword("a child crying at the table", "[people]"))
        // An allow tag lets a second-grade caption through, never a first-grade one
        assertEquals(FilterResult(0, ""), filter.filterUnsuitableKeyword("a child crying at the table", "[birthday, people]"))
        assertEquals(FilterResult(1, " bloody "), filter.filterUnsuitableKeyword("a bloody cake", "[birthday]"))
        // A null tag string is accepted, and a harmless caption yields grade 0.
        assertEquals(FilterResult(0, ""), filter.filterUnsuitableKeyword("a dog running on the sand", null))
    }

    @Test
    fun firstGradeBlockTagIsFound() {
        // Tags match only as whole comma-delimited items, so "guns" is reported as ",guns," while
        // "gunsmith" matches nothing.
        assertEquals(FilterResult(1, ",guns,"), filter.findFirstGradeTag("[people, guns]"))
        assertEquals(FilterResult(0, ""), filter.findFirstGradeTag("[people, gunsmith]"))
    }
}
