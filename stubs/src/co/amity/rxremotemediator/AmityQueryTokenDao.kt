// Stand-in for the maker's remote-mediator paging library, which no registry here serves:
// the DAO of the `amity_query_token` table that the user database hands out. It keeps the pages a
// query has fetched (their cursors here, their row ids in `amity_paging_id`) under the hash of
// the query's parameters and a nonce.
package co.amity.rxremotemediator

import androidx.room.Dao

@Dao
interface AmityQueryTokenDao {

    fun getPageCount(hash: Int, nonce: Int): Int

    /**
     * The next cursor of the last page stored, or null when there is none.
     */
    fun getNextToken(hash: Int, nonce: Int): String?

    /**
     * Drops the query's pages and row ids.
     */
    fun clear(hash: Int, nonce: Int)

    /**
     * Stores a page and puts its ids after those already stored.
     */
    fun savePage(hash: Int, nonce: Int, pageNumber: Int, next: String?, previous: String?, ids: List<String>)

    /**
     * Puts an id before those already stored; an id already stored keeps its place.
     */
    fun insertFirst(hash: Int, nonce: Int, id: String)
}
