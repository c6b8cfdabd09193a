// Stand-in for SQLCipher, the encrypted SQLite of the SDK's databases: its Android build's native
// library loads on Android devices only. This driver writes and reads SQLCipher 4 files (AES-256
// pages, a PBKDF2 key from the passphrase, an HMAC per page) through SQLite3 Multiple Ciphers'
// JDBC driver (io.github.willena:sqlite-jdbc), whose native library loads on the JVM, and hands
// its connections to Room as an androidx.sqlite driver.
package sqlcipher

import androidx.sqlite.SQLITE_DATA_BLOB
import androidx.sqlite.SQLITE_DATA_FLOAT
import androidx.sqlite.SQLITE_DATA_INTEGER
import androidx.sqlite.SQLITE_DATA_NULL
import androidx.sqlite.SQLITE_DATA_TEXT
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteDriver
import androidx.sqlite.SQLiteStatement
import org.sqlite.mc.SQLiteMCSqlCipherConfig
import java.sql.Connection
import java.sql.DriverManager
import java.sql.PreparedStatement
import java.sql.ResultSet
import java.sql.SQLException

/** Opens databases encrypted with the passphrase [key]; a wrong key fails on the first read. */
class SQLCipherDriver(private val key: ByteArray) : SQLiteDriver {

    override fun open(fileName: String): SQLiteConnection =
        JdbcConnection(SQLiteMCSqlCipherConfig.getV4Defaults().withHexKey(key).build().createConnection(url(fileName)))

    /** Encrypts the plain database [fileName] in place with this driver's key, keeping its data. */
    fun encrypt(fileName: String) {
        DriverManager.getConnection(url(fileName)).use { connection ->
            connection.createStatement().use { statement ->
                // A database in WAL mode can't be rekeyed: its log is first written back.
                statement.execute("PRAGMA journal_mode = DELETE")
                statement.execute("PRAGMA cipher = 'sqlcipher'")
                statement.execute("PRAGMA legacy = 4")
                statement.execute("PRAGMA hexrekey = '${key.joinToString("") { "%02x".format(it) }}'")
            }
        }
    }

    private fun url(fileName: String) = "jdbc:sqlite:file:$fileName"
}

private class JdbcConnection(private val connection: Connection) : SQLiteConnection {

    // Room begins and ends its transactions in SQL, which JDBC does not follow.
    var inTransaction = false

    override fun prepare(sql: String): SQLiteStatement = JdbcStatement(this, connection.prepareStatement(sql), sql.trim().uppercase())

    override fun inTransaction() = inTransaction

    override fun close() = connection.close()
}

private class JdbcStatement(
    private val connection: JdbcConnection,
    private val statement: PreparedStatement,
    private val sql: String
) : SQLiteStatement {

    private var rows: ResultSet? = null

    override fun bindBlob(index: Int, value: ByteArray) = statement.setBytes(index, value)
    override fun bindDouble(index: Int, value: Double) = statement.setDouble(index, value)
    override fun bindLong(index: Int, value: Long) = statement.setLong(index, value)
    override fun bindText(index: Int, value: String) = statement.setString(index, value)
    override fun bindNull(index: Int) = statement.setObject(index, null)

    override fun getBlob(index: Int): ByteArray = rows!!.getBytes(index + 1) ?: ByteArray(0)
    override fun getDouble(index: Int) = rows!!.getDouble(index + 1)
    override fun getLong(index: Int) = rows!!.getLong(index + 1)
    override fun getText(index: Int): String = rows!!.getString(index + 1).orEmpty()
    override fun isNull(index: Int) = rows!!.getObject(index + 1) == null

    // Read before the first step: the driver's metadata empties once the rows run out, and refuses
    // a count for a statement that has no columns.
    private val columnNames = try {
        statement.metaData.let { meta -> (1..meta.columnCount).map { meta.getColumnName(it) } }
    } catch (e: SQLException) {
        emptyList()
    }

    override fun getColumnCount() = columnNames.size
    override fun getColumnName(index: Int) = columnNames[index]

    override fun getColumnType(index: Int) = when (rows!!.getObject(index + 1)) {
        null -> SQLITE_DATA_NULL
        is Long, is Int -> SQLITE_DATA_INTEGER
        is Double, is Float -> SQLITE_DATA_FLOAT
        is ByteArray -> SQLITE_DATA_BLOB
        else -> SQLITE_DATA_TEXT
    }

    override fun step(): Boolean {
        rows?.let { return it.next() }
        if (!statement.execute()) {
            when {
                sql.startsWith("BEGIN") -> connection.inTransaction = true
                sql.startsWith("END") || sql.startsWith("COMMIT") ||
                    (sql.startsWith("ROLLBACK") && " TO " !in sql) -> connection.inTransaction = false
            }
            return false
        }
        return statement.resultSet.also { rows = it }.next()
    }

    override fun reset() {
        rows?.close()
        rows = null
    }

    override fun clearBindings() = statement.clearParameters()

    override fun close() = statement.close()
}
