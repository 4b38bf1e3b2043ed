/*
 * Decides whether a moment falls within any of a list of cron-like schedule rules. isMatched turns
 * the timestamp into a Calendar and splits each rule into five parts. It asks isFieldMatched
 * whether each part accepts the matching value from getFieldValue. A rule matches when all five
 * parts accept, and the list matches when any rule does. A part may be a fixed token that accepts
 * anything, a single number, a comma list or an inclusive min-max range.
 */
package com.mpaas.cdp.biz.misc;

import com.alipay.mobile.common.utils.StringUtils;

import java.util.Calendar;
import java.util.Date;
import java.util.List;

import strings.NativeBridge;

/**
 * 广告位投放时间表达式分析
 *
 */
public class AdFrequencyCheckHelper {
    private static final String SPILT_CHAR = null;

    static {
        NativeBridge.initFields(AdFrequencyCheckHelper.class, 788);
    }

    /**
     * Part positions in a rule: minute, hour of day, day of month, month, day of week.
     */
    private static final int[] FIELD_TYPE = new int[]{Calendar.MINUTE,
            Calendar.HOUR_OF_DAY,
            Calendar.DAY_OF_MONTH,
            Calendar.MONTH,
            Calendar.DAY_OF_WEEK,
    };

    private static int getFieldValue(Calendar calendar, int fieldType) {
        if (fieldType == Calendar.MONTH) {
            // Calendar months are zero-based, so January reads as 1 and December as 12.
            return calendar.get(fieldType) + 1;
        } else if (fieldType == Calendar.DAY_OF_WEEK) {
            int dayOfWeek = calendar.get(fieldType);

            // Remaps the day of week so Monday is 1 and Sunday is 7: with SUNDAY=1, Sunday gives
            // 7+1-1=7, Monday (2) gives 1 and Saturday (7) gives 6.
            return dayOfWeek == Calendar.SUNDAY ? Calendar.DAY_OF_WEEK + 1 - Calendar.SUNDAY : dayOfWeek - Calendar.SUNDAY;
        }
        return calendar.get(fieldType);
    }

    private static boolean isFieldMatched(String fieldRule, int value) {
        if (StringUtils.isEmpty(fieldRule) || value < 0) {
            return false;
        }

        if (StringUtils.equals(fieldRule, NativeBridge.decode(21325))) {
            return true;
        }

        //single value matched
        if (isInteger(fieldRule)) {
            return Integer.parseInt(fieldRule) == value;
        }

        //multi value matched
        if (StringUtils.contains(fieldRule, ',')) {
            // Lists are checked before ranges, so "1-3,5" matches only 5, because the "1-3" piece
            // is not an integer and is ignored.
            String[] array = fieldRule.split(NativeBridge.decode(21326));
            if (array == null || array.length == 0) {
                return false;
            }
            for (int i = 0; i < array.length; i++) {
                if (isInteger(array[i]) && Integer.parseInt(array[i]) == value) {
                    return true;
                }
            }
            return false;
        }

        //range matched
        if (StringUtils.contains(fieldRule, '-')) {
            String[] array = fieldRule.split(NativeBridge.decode(21327));
            if (array == null || array.length != 2) {
                return false;
            }
            int min;
            int max;
            try {
                // Bounds are inclusive, so "9-17" accepts both 9 and 17; an unparsable bound or a
                // bound of -1 lands in the catch, and the part fails.
                min = Integer.parseInt(array[0]);
                max = Integer.parseInt(array[1]);
                if (min == -1 || max == -1) {
                    throw new Exception();
                }

                if (value >= min && value <= max) {
                    return true;
                }
            } catch (Exception e) {
            }
        }
        return false;
    }

    private static boolean isInteger(String str) {
        try {
            Integer.parseInt(str);
            return true;
        } catch (Exception e) {
        }
        return false;
    }

    public static boolean isMatched(List<String> freqRuleList, long currentTimeMs) {
        if (freqRuleList == null || freqRuleList.size() == 0 || currentTimeMs <= 0) {
            return false;
        }
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(new Date(currentTimeMs));

        for (String freqRule : freqRuleList) {
            if (freqRule == null) {
                continue;
            }
            String[] array = freqRule.split(NativeBridge.decode(21328));
            if (array == null || array.length != FIELD_TYPE.length) {
                continue;
            }

            boolean freqMatch = false;
            // Parts are ANDed: the first mismatch breaks out, and freqMatch is set only when the
            // last part also matches.
            for (int i = 0; i < array.length; i++) {
                if (!isFieldMatched(array[i], getFieldValue(calendar, FIELD_TYPE[i]))) {
                    break;
                }
                if (i == array.length - 1) {
                    freqMatch = true;
                }
            }

            if (freqMatch) {
                return true;
            }
        }
        return false;
    }
}
