package unnamed;

public final class ContentLambda2 implements xq0 {
  public final fv content;
  public final up3 slotTable;

  public ContentLambda2(up3 slotTable, fv content) {
    this.slotTable = slotTable;
    this.content = content;
  }

  @Override
  public final Object f(Object obj1, Object obj2) {
    rr0 $composer = (rr0) obj1;
    int $force = ((Number) obj2).intValue();
    int $changed = $force;
    // S decides whether content must run. If it does not, V skips this group and the previous
    // output stays.
    if ($composer.S($changed & 1, ($changed & 3) != 2)) {
      uj3.a(slotTable.j, content, $composer, 0);
    } else {
      $composer.V();
    }

    return iq3.a;
  }
}
