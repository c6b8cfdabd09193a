// Stand-in for the maker's remote-mediator paging library, which no registry here serves:
// what Room would generate for AmityQueryTokenDao.
package co.amity.rxremotemediator;

import androidx.annotation.NonNull;
import androidx.room.RoomDatabase;
import java.util.Collections;
import java.util.List;

public final class AmityQueryTokenDao_Impl implements AmityQueryTokenDao {
  private final RoomDatabase __db;

  public AmityQueryTokenDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
