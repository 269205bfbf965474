/*
 * Sorted map whose put throws a RuntimeException instead of replacing the value of an existing
 * key.
 */
package collections;

import java.util.TreeMap;

/**
 * @des 最方便快捷的实现一个不能存在key重复的Map
 */
public class UniqueKeyTreeMap<K, V> extends TreeMap<K, V> {

    //若想使用字符串tipText 则需使用String.format

    private String tipText;

    public UniqueKeyTreeMap(String tipText) {
        this.tipText = tipText;
    }

    @Override
    public V put(K key, V value) {
        if (containsKey(key)) {
            // tipText is a format pattern with the key as its argument, e.g. "dup %s" with key 5
            // gives "dup 5".
            throw new RuntimeException(String.format(tipText, key));
        }
        return super.put(key, value);
    }
}
