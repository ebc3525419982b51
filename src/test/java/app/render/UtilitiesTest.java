/*
 * Exercises the package's collection helpers, argument checks and small value types with plain
 * JUnit and no Android runner. Two helpers build fixtures by hand. ListMultimap writes its owner's
 * map and totalSize directly, so the map-view tests can check that removes and clears through
 * WrappedAsMap keep that count in step. setOf lays elements into the 8-slot probing table that
 * ImmutableArraySet then reads. The other tests call the entry points directly and check results,
 * thrown types and exact messages.
 */
package app.render;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

public class UtilitiesTest {

    @Test
    public void arrayMembershipAndEntryChecks() {
        // containsInt treats a null array as holding nothing, and containsObject matches a null
        // element as well as non-null ones.
        assertTrue(ArrayUtils.containsInt(new int[]{1, 2, 3}, 3));
        assertFalse(ArrayUtils.containsInt(null, 3));
        assertTrue(ArrayUtils.containsObject(new Object[]{"a", null}, null));
        assertFalse(ArrayUtils.containsObject(new Object[]{"a"}, "b"));

        assertEquals(4, EntryChecks.checkNonNegative(4, "size"));
        assertEquals("size cannot be negative but was: -1",
                assertThrows(IllegalArgumentException.class, () -> EntryChecks.checkNonNegative(-1, "size")).getMessage());
        assertEquals("null key in entry: null=null", assertThrows(NullPointerException.class, () -> EntryChecks.checkEntry(null, null)).getMessage());
        assertEquals("null value in entry: k=null", assertThrows(NullPointerException.class, () -> EntryChecks.checkEntry("k", null)).getMessage());
        NullCheck.checkNull(null);
        // A null argument passes, while a non-null one fails with ClassCastException rather than
        // NullPointerException.
        assertThrows(ClassCastException.class, () -> NullCheck.checkNull("x"));
    }

    /**
     * Minimal multimap that keeps one ArrayList per key. Since put writes to map directly, it must
     * also raise totalSize itself. The view tests compare that count after removes and clears, so
     * a count out of step would show up there.
     */
    static class ListMultimap extends AbstractMultimap {
        ListMultimap(Map map) {
            super(map);
        }

        void put(Object key, Object value) {
            ((List) map.computeIfAbsent(key, k -> createCollection())).add(value);
            totalSize++;
        }

        @Override
        public Collection wrapCollection(Object key, Collection collection) {
            // The view hands out this wrapper, so a.add(9) below is refused, yet reads pass
            // through: a.isEmpty() later sees the emptied backing list.
            return Collections.unmodifiableCollection(collection);
        }

        @Override
        public Collection createCollection() {
            return new ArrayList();
        }

        @Override
        public void clearAll() {
            map.clear();
            totalSize = 0;
        }

        @Override
        public Set keySet() {
            return map.keySet();
        }
    }

    @Test
    public void multimapMapViewWrapsRemovesAndClears() {
        ListMultimap multimap = new ListMultimap(new TreeMap());
        multimap.put("a", 1);
        multimap.put("a", 2);
        multimap.put("a", 3);
        multimap.put("b", 4);
        WrappedAsMap asMap = new WrappedAsMap(multimap, multimap.map);

        Collection a = (Collection) asMap.get("a");
        assertEquals(Arrays.asList(1, 2, 3), new ArrayList(a));
        assertThrows(UnsupportedOperationException.class, () -> a.add(9));
        // The TreeMap holds String keys, and comparing an Integer with them would throw
        // ClassCastException inside the TreeMap. The expected false and null show the view turns
        // such a lookup into a miss.
        assertFalse(asMap.containsKey(7));
        assertNull(asMap.get(7));
        assertSame(asMap.entrySet(), asMap.entrySet());
        assertSame(asMap.values(), asMap.values());
        // The size is 2 because values() holds one collection per key, not the four single values.
        assertEquals(2, asMap.values().size());

        assertEquals(Arrays.asList(1, 2, 3), asMap.remove("a"));
        // totalSize drops from 4 to 1: removing "a" takes away all 3 of its values at once.
        assertEquals(1, multimap.totalSize);
        assertTrue(a.isEmpty());
        // A second remove of a key that is already gone gives null rather than an empty
        // collection.
        assertNull(asMap.remove("a"));

        asMap.clear();
        assertTrue(multimap.map.isEmpty());
        assertEquals(0, multimap.totalSize);
    }

    @Test
    public void mapViewOverPartOfTheOwnerClearsEntryByEntry() {
        ListMultimap multimap = new ListMultimap(new TreeMap());
        multimap.put("a", 1);
        multimap.put("b", 2);
        multimap.put("b", 3);
        TreeMap part = new TreeMap(Collections.singletonMap("b", multimap.map.get("b")));
        // The view's map is a separate TreeMap holding only "b", sharing b's list with the owner.
        // clear must therefore remove entry by entry rather than call clearAll, which would empty
        // the owner's whole map. The count goes from 3 to 1 because only b's 2 values leave.
        WrappedAsMap asMap = new WrappedAsMap(multimap, part);
        Map.Entry entry = (Map.Entry) asMap.entrySet().iterator().next();
        assertEquals("b", entry.getKey());
        asMap.clear();
        assertTrue(part.isEmpty());
        assertEquals(1, multimap.totalSize);
    }

    /**
     * Mirrors the table layout ImmutableArraySet reads: 8 slots with mask 7, each element at
     * smear(element) & 7, or on collision at the next free slot, wrapping round (slot 7 goes on to
     * (7 + 1) & 7 = 0). The elements must be non-null, since hashCode is called on them, and there
     * can be at most 8, because probing stops only at an empty slot. hashCode is the sum of the
     * element hashes, the value Set.hashCode requires.
     */
    static ImmutableArraySet setOf(Object... elements) {
        Object[] table = new Object[8];
        int hashCode = 0;
        for (Object element : elements) {
            int slot = HashMixer.smear(element) & 7;
            while (table[slot] != null) {
                slot = (slot + 1) & 7;
            }
            table[slot] = element;
            hashCode += element.hashCode();
        }
        // The arguments are the elements in insertion order, the summed hash, the table, the mask
        // 7 and the element count.
        return new ImmutableArraySet(elements, hashCode, table, 7, elements.length);
    }

    @Test
    public void immutableArraySetLooksUpIteratesInOrderAndCopies() {
        ImmutableArraySet set = setOf("pear", "apple", "fig");
        assertTrue(set.contains("apple"));
        assertFalse(set.contains("kiwi"));
        assertFalse(set.contains(null));
        assertFalse(ImmutableArraySet.EMPTY.contains("pear"));
        // Iteration follows the elements array, pear, apple, fig, not the order of the hashed
        // slots.
        assertEquals(Arrays.asList("pear", "apple", "fig"), new ArrayList(set));
        assertEquals(new HashSet(Arrays.asList("fig", "apple", "pear")), set);
        assertEquals(new HashSet(Arrays.asList("fig", "apple", "pear")).hashCode(), set.hashCode());

        Object[] copy = new Object[5];
        // Copying 3 elements from offset 1 returns 4, the next free index. The slots before and
        // after the copied run keep their null.
        assertEquals(4, set.copyIntoArray(copy, 1));
        assertArrayEquals(new Object[]{null, "pear", "apple", "fig", null}, copy);
        Iterator iterator = set.unmodifiableIterator();
        iterator.next();
        assertThrows(UnsupportedOperationException.class, iterator::remove);
    }

    @Test
    public void readOnlyListReadsThroughAndRefusesWrites() {
        ElementArrayList elements = new ElementArrayList();
        elements.add("one");
        elements.addBytes(new ByteChunk("two".getBytes()));
        ElementList list = elements.asReadOnly();
        assertEquals(Arrays.asList("one", "two"), new ArrayList(list));
        // Bytes added through addBytes read back as the text "two", both through the list view and
        // through getRaw.
        assertEquals("two", list.getRaw(1));
        assertThrows(UnsupportedOperationException.class, () -> list.add("three"));
        assertThrows(UnsupportedOperationException.class, () -> list.addBytes(new ByteChunk(new byte[0])));
        assertThrows(UnsupportedOperationException.class, () -> list.listIterator(1).set("x"));
        assertThrows(UnsupportedOperationException.class, () -> list.getElements().clear());
        // Asking a read-only list for a read-only view returns the list itself rather than a new
        // wrapper.
        assertSame(list, list.asReadOnly());
    }

    @Test
    public void steppedIteratorRunsBothWaysAndEndsAtLast() {
        List<Integer> values = new ArrayList<>();
        new SteppedIntIterator(1, 7, 3).forEachRemaining(value -> values.add((Integer) value));
        new SteppedIntIterator(3, -1, -2).forEachRemaining(value -> values.add((Integer) value));
        // Both ends are inclusive, whatever the direction: a step of 3 from 1 to 7 gives 1, 4, 7,
        // and a step of -2 from 3 to -1 gives 3, 1, -1.
        assertEquals(Arrays.asList(1, 4, 7, 3, 1, -1), values);
        SteppedIntIterator empty = new SteppedIntIterator(5, 1, 1);
        // An upward step from 5 can never reach 1, so the iterator is empty from the start and
        // nextInt throws.
        assertFalse(empty.hasNext());
        assertThrows(java.util.NoSuchElementException.class, empty::nextInt);
        SteppedIntIterator top = new SteppedIntIterator(Integer.MAX_VALUE, Integer.MAX_VALUE, 1);
        assertEquals(Integer.MAX_VALUE, top.nextInt());
        // Here first equals last, so exactly one value comes out. One more step past
        // Integer.MAX_VALUE would wrap round to Integer.MIN_VALUE, yet hasNext must still report
        // the end.
        assertFalse(top.hasNext());
    }

    @Test
    public void sequenceRunsItsBlockLazilyAndAgainForEachIterator() {
        List<String> log = new ArrayList<>();
        LazySequence sequence = SequenceBuilders.buildSequence((scope, continuation) -> {
            log.add("run");
            return scope.yieldAll(Arrays.asList(1, 2, 3).iterator(), continuation);
        });
        Iterator first = sequence.iterator();
        // iterator() alone does not start the block; it first runs on the first next().
        assertTrue(log.isEmpty());
        assertEquals(1, first.next());
        assertEquals(Arrays.asList("run"), log);
        List rest = new ArrayList();
        first.forEachRemaining(rest::add);
        assertEquals(Arrays.asList(2, 3), rest);
        List again = new ArrayList();
        sequence.forEach(again::add);
        assertEquals(Arrays.asList(1, 2, 3), again);
        // Iterating again through forEach runs the block afresh, so the log holds two runs. Each
        // iterator gets its own pass rather than replaying cached values.
        assertEquals(2, log.size());

        Iterator single = SequenceBuilders.buildIterator((scope, continuation) -> scope.yieldValue("only", continuation));
        assertEquals("only", single.next());
        assertFalse(single.hasNext());
        // A null block is refused when the sequence is built, not later when it is iterated.
        assertThrows(NullPointerException.class, () -> SequenceBuilders.buildSequence(null));
    }

    @Test
    public void unitConverterAndEnumValidator() {
        // The first conversion is 1.5 minutes × 60,000 ms = 90,000 ms, and the second is 90 s / 60
        // = 1.5 minutes. The delta of 0 demands exact results.
        assertEquals(90_000.0, UnitConverter.convert(1.5, UnitKind.MINUTES, UnitKind.MILLISECONDS), 0);
        assertEquals(1.5, UnitConverter.convert(90, UnitKind.SECONDS, UnitKind.MINUTES), 0);
        assertThrows(NullPointerException.class, () -> UnitConverter.convert(1, null, UnitKind.DAYS));

        assertTrue(EnumValidator.INSTANCE.isValid(ResponseCode.AUTH_ERROR.number));
        // The validator accepts AUTH_ERROR's number and rejects both 0 and 99.
        assertFalse(EnumValidator.INSTANCE.isValid(0));
        assertFalse(EnumValidator.INSTANCE.isValid(99));
    }

    @Test
    public void tokenResultBuilderEqualityAndText() {
        assertEquals("Missing required properties: tokenExpirationTimestamp",
                assertThrows(IllegalStateException.class, () -> new TokenResultValue.Builder().setToken("t").build()).getMessage());
        TokenResultBase result = new TokenResultValue.Builder().setToken("t").setTokenExpirationTimestamp(5L << 33)
                .setResponseCode(ResponseCode.OK).build();
        TokenResultValue same = new TokenResultValue("t", 5L << 33, ResponseCode.OK);
        assertEquals(same, result);
        assertEquals(same.hashCode(), result.hashCode());
        assertNotEquals(same, new TokenResultValue("t", 5L << 33, null));
        // A result with a null token must still hash without throwing, and its hash must differ
        // from the one with token "t".
        assertNotEquals(same.hashCode(), new TokenResultValue(null, 5L << 33, ResponseCode.OK).hashCode());
        assertEquals("TokenResult{token=t, tokenExpirationTimestamp=42949672960, responseCode=OK}", result.toString());
    }

    @Test
    public void resultCacheRequestStateAndRenderException() {
        ResultCache cache = new ResultCache(new CacheSource() { });
        CacheConfig config = new CacheConfig() { };
        cache.setConfig(config);
        cache.results.put("k", "v");
        cache.seenKeys.add("k");
        // Setting the same config object again keeps the cached results.
        cache.setConfig(config);
        assertEquals(1, cache.results.size());
        cache.setConfig(new CacheConfig() { });
        // A different config object clears the cached results but leaves seenKeys untouched.
        assertTrue(cache.results.isEmpty());
        assertEquals(1, cache.seenKeys.size());

        assertThrows(NullPointerException.class, () -> new RequestState(null));
        assertEquals(7, new RenderException(new Exception(), 7).errorCode);
    }
}
