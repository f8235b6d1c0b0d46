/*
 * Checks SwarmDb as Room builds it, in memory and fresh for each test, with main-thread queries
 * allowed. The tests write categories and packs and read packs back through a PagingSource; they
 * save deliveries whole and as paged minis, then read both; and they collect a category Flow to
 * see it emit again after a write. The page index given to saveAll decides listing order, and
 * saving page 0 again drops the category's earlier pages. The builders at the end make entities
 * with fixed money values, and a delivery is parsed from JSON with Gson.
 */
package com.calsalia.cocacolaswarm.db

import androidx.paging.PagingSource
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import com.calsalia.wabi.shareddb.Money
import com.calsalia.wabi.shareddb.TotalResponse
import com.google.gson.Gson
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** SwarmDb as SwarmDb_Impl builds it: what the catalogue and the orders screens store and read. */
@RunWith(RobolectricTestRunner::class)
class SwarmDbTest {
    private lateinit var db: SwarmDb

    @Before
    fun open() {
        // An in-memory database starts empty every time, so no rows carry from one test to the
        // next; close() releases it after each test.
        db = Room.inMemoryDatabaseBuilder(ApplicationProvider.getApplicationContext(), SwarmDb::class.java)
            .allowMainThreadQueries().build()
    }

    @After
    fun close() = db.close()

    @Test
    fun categoryAndItsPagedPacksAreReadBackInPageOrder() = runBlocking {
        db.categoryDao().save(category("c1", "Drinks"))
        // The last argument is the page index; within a page the given order is kept, so p2 lists
        // before p1.
        db.packDao().saveAll("c1", listOf(pack("p2"), pack("p1")), 0)
        db.packDao().saveAll("c1", listOf(pack("p3")), 1)

        assertEquals("Drinks", db.categoryDao().load("c1").first().name)
        assertEquals(listOf("p2", "p1", "p3"), pagedPackIds("c1"))

        // a new first page replaces the category's earlier pages
        db.packDao().saveAll("c1", listOf(pack("p4")), 0)
        assertEquals(listOf("p4"), pagedPackIds("c1"))
    }

    @Test
    fun deliveryIsReadBackWholeAndListedInTheOrderItWasPaged() = runBlocking {
        val older = delivery("d1", "2024-05-01T10:00:00.000+0000")
        val newer = delivery("d2", "2024-05-02T10:00:00.000+0000")
        db.deliveryDao().save(older)
        // The newer delivery is saved as page 0 and the older one as page 1, so the paged list
        // puts d2 first.
        db.deliveryDao().saveAll(listOf(newer.asDeliveryMini()), 0)
        db.deliveryDao().saveAll(listOf(older.asDeliveryMini()), 1)

        assertEquals(older, db.deliveryDao().load("d1").first())
        val page = db.deliveryDao().loadPagedDeliveries().load(refresh()) as PagingSource.LoadResult.Page
        assertEquals(listOf("d2", "d1"), page.data.map { it.delivery.id })
    }

    @Test
    fun observedCategoryEmitsAgainAfterAnInsert() = runBlocking {
        db.categoryDao().save(category("c1", "Drinks"))
        val emitted = Channel<Category?>(Channel.UNLIMITED)
        // The collector runs on IO in its own coroutine; the unlimited channel means send never
        // suspends it.
        val job = launch(Dispatchers.IO) { db.categoryDao().load("c1").collect { emitted.send(it) } }

        // withTimeout caps each wait at 10 seconds, so a missing emission fails the test instead
        // of hanging it.
        assertEquals("Drinks", withTimeout(10_000) { emitted.receive() }?.name)
        db.categoryDao().save(category("c1", "Bebidas"))
        assertEquals("Bebidas", withTimeout(10_000) { emitted.receive() }?.name)
        // Collecting the Flow never ends, and runBlocking waits for its child jobs, so without
        // this cancel the test would not return.
        job.cancel()
    }

    private suspend fun pagedPackIds(categoryId: String): List<String> {
        val page = db.packDao().loadPagedPackFromCategory(categoryId).load(refresh()) as PagingSource.LoadResult.Page
        return page.data.map { it.pack.id }
    }

    /**
     * Refresh with no key, a load size of 50 and no placeholders; 50 is more than any test stores,
     * so one page holds every row.
     */
    private fun refresh() = PagingSource.LoadParams.Refresh<Int>(null, 50, false)

    /**
     * The text field is the amount to two decimals, e.g. 1.5 gives "$ 1.50".
     */
    private fun money(amount: Double) = Money(amount, "$ %.2f".format(amount), "USD")

    private fun category(id: String, name: String) =
        Category(id, "logo.png", name, "#FF0000", listOf("s1"), money(10.0), money(2.0), TotalResponse(3))

    private fun pack(id: String) = Pack(
        id, "sku-$id", money(1.5), money(2.0), listOf("s1"), "600 ml", null, 6, "Bottles", null, "fb-$id",
        "$id.png", "c1", "b1", emptyList(), Product("Soda")
    )

    /**
     * Gson fills a Delivery from this JSON, including the nested start time, money, target and
     * payment objects.
     */
    private fun delivery(id: String, startAt: String): Delivery = Gson().fromJson(
        """{"id":"$id","status":"CREATED","orderNumber":"N-$id","startAt":{"value":"$startAt"},
           "total":{"amount":12.5,"text":"$ 12.50","currency":"USD"},
           "retailPrice":{"amount":14.0,"text":"$ 14.00","currency":"USD"},
           "rateEnabled":false,"carrierAssignmentTimeout":300,"yopagoPaymentStatus":false,"simulatedPreAssignmentTimeout":60,
           "target":{"address":{"street1":"Main 1","location":{"latitude":-34.6,"longitude":-58.4}}},
           "summary":[],"packs":[],"availablePaymentMethods":[],"payment":{"__typename":"CashPayment"}}""",
        Delivery::class.java
    )
}
