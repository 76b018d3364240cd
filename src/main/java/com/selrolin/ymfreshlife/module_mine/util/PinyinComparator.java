/*
 * Orders friend list entries by their sort key string. The key "@" goes first, "#" goes last, and
 * all other keys follow natural string order.
 */
package com.selrolin.ymfreshlife.module_mine.util;

import com.selrolin.ymfreshlife.module_mine.entity.FriendListDto;

import java.util.Comparator;

/**
 * Raw Comparator: compare casts both arguments, so any other element type throws
 * ClassCastException.
 */
public class PinyinComparator implements Comparator {

    @Override
    public int compare(Object o1, Object o2) {
        return compareBySortKey((FriendListDto.DataBean.ListBean) o1, (FriendListDto.DataBean.ListBean) o2);
    }

    public int compareBySortKey(FriendListDto.DataBean.ListBean lhs, FriendListDto.DataBean.ListBean rhs) {
        // Equality is tested first, so two "@" keys or two "#" keys compare as 0 instead of
        // falling into the branches below. For example, "@" vs "A" gives -1 and "#" vs "Z" gives
        // 1.
        if (lhs.getSortKey().equals(rhs.getSortKey())) {
            return 0;
        } else if (lhs.getSortKey().equals("@")
                || rhs.getSortKey().equals("#")) {
            return -1;
        } else if (lhs.getSortKey().equals("#")
                || rhs.getSortKey().equals("@")) {
            return 1;
        } else {
            // String.compareTo compares UTF-16 code units, so upper and lower case letters are not
            // grouped together.
            return lhs.getSortKey().compareTo(rhs.getSortKey());
        }
    }
}
