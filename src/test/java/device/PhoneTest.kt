package device

import org.junit.After
import org.junit.Before
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The UI job tests' set-up: the start's screen size and device shadows (Console.kt's @Config), and
 * a new [TestPhone] for each test, closed after it.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp-xhdpi", shadows = [TunDevice::class, BootClock::class])
abstract class PhoneTest {
    protected lateinit var phone: TestPhone

    @Before
    fun start() {
        phone = TestPhone()
    }

    @After
    fun stop() = phone.close()
}
