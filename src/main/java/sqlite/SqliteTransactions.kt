package sqlite

import android.annotation.SuppressLint
import android.database.sqlite.SQLiteTransactionListener
import androidx.sqlite.db.SupportSQLiteDatabase

/**
 * A utility providing static methods that operate on a given [SupportSQLiteDatabase] instance.
 */
object SqliteTransactions {

  /**
   * Begins a new transaction on the given [SupportSQLiteDatabase] instance.
   * This function has the same effect as calling [SupportSQLiteDatabase.beginTransaction].
   */
  @JvmStatic
  fun beginTransaction(database: SupportSQLiteDatabase) = database.beginTransaction()

  /**
   * Starts a new transaction on the given [SupportSQLiteDatabase] instance.
   *
   * The provided [transactionListener] will receive callbacks when the transaction
   * is about to begin, commit, or roll back.
   *
   * @param transactionListener The listener to be notified during the transaction's lifecycle.
   */
  @JvmStatic
  fun beginTransactionWithListener(database: SupportSQLiteDatabase, transactionListener: SQLiteTransactionListener) =
      database.beginTransactionWithListener(transactionListener)

  /**
   * Not supported; always throws [UnsupportedOperationException].
   */
  @JvmStatic
  fun execSQL(database: SupportSQLiteDatabase, sql: String, @SuppressLint("ArrayReturn") bindArgs: Array<out Any?>?) {
    // Throws whatever sql and bindArgs hold, so nothing reaches the database through this method.
    throw UnsupportedOperationException()
  }

  /**
   * Always returns `false`.
   */
  @JvmStatic
  fun isInTransaction(database: SupportSQLiteDatabase): Boolean = false
}
