package com.tormeria.wearfit2.util;

import com.tormeria.wearfit2.bean.IllnessBean;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Figures over the heart rates of an ECG measurement. Rates of 0 or less are no reading and are
 * skipped. Normal is 60..100 bpm inclusive, as on the result screens; "slightly" off is within
 * 10 bpm of that band (50..59, 101..110). Percentages are whole numbers rounded down, so normal
 * plus slightly off never exceeds 100.
 * The String forms take the stored bpm text and read every integer in it ("72,75,80",
 * "[72, 75]" and "72 75" all work).
 */
public class EcgDataUtils {

    private static final int LOW = 60;
    private static final int HIGH = 100;
    private static final int SLIGHT = 10;
    private static final Pattern NUMBER = Pattern.compile("-?\\d{1,9}");

    public static int getAverageEcg(String bpmData) {
        return getAverageEcg(parse(bpmData));
    }

    /** Average rate in bpm, 0 when there is no reading. */
    public static int getAverageEcg(List<Integer> rates) {
        long sum = 0;
        int count = 0;
        for (int rate : valid(rates)) {
            sum += rate;
            count++;
        }
        return count == 0 ? 0 : (int) (sum / count);
    }

    public static int getEcgPercent(String bpmData) {
        return getEcgPercent(parse(bpmData));
    }

    /** Share of readings in the normal band, in percent. */
    public static int getEcgPercent(List<Integer> rates) {
        List<Integer> valid = valid(rates);
        int normal = 0;
        for (int rate : valid) {
            if (rate >= LOW && rate <= HIGH) {
                normal++;
            }
        }
        return percent(normal, valid.size());
    }

    public static int getlew(String bpmData) {
        return getlew(parse(bpmData));
    }

    /** Share of readings slightly outside the normal band, in percent. */
    public static int getlew(List<Integer> rates) {
        List<Integer> valid = valid(rates);
        int slight = 0;
        for (int rate : valid) {
            if ((rate >= LOW - SLIGHT && rate < LOW) || (rate > HIGH && rate <= HIGH + SLIGHT)) {
                slight++;
            }
        }
        return percent(slight, valid.size());
    }

    public static int getlewRhy(String bpmData) {
        return getlewRhy(parse(bpmData));
    }

    /**
     * Rhythm irregularity: share of readings that differ from the previous reading by more than
     * 10 bpm, in percent.
     */
    public static int getlewRhy(List<Integer> rates) {
        List<Integer> valid = valid(rates);
        int jumps = 0;
        for (int i = 1; i < valid.size(); i++) {
            if (Math.abs(valid.get(i) - valid.get(i - 1)) > SLIGHT) {
                jumps++;
            }
        }
        return percent(jumps, valid.size());
    }

    /**
     * Fills each entry's percent text from the average rate and returns the same list: 10% with
     * an average in the normal band, plus 2% per bpm outside it, at most 90%. An average of 0
     * (no reading) leaves the entries unchanged.
     */
    public static List<IllnessBean> getIllList(List<IllnessBean> ills, int average) {
        if (average <= 0) {
            return ills;
        }
        int distance = average < LOW ? LOW - average : (average > HIGH ? average - HIGH : 0);
        int risk = Math.min(90, 10 + 2 * distance);
        for (IllnessBean ill : ills) {
            ill.setPercent(risk + "%");
        }
        return ills;
    }

    private static List<Integer> parse(String bpmData) {
        List<Integer> rates = new ArrayList<>();
        if (bpmData == null) {
            return rates;
        }
        Matcher matcher = NUMBER.matcher(bpmData);
        while (matcher.find()) {
            rates.add(Integer.parseInt(matcher.group()));
        }
        return rates;
    }

    private static List<Integer> valid(List<Integer> rates) {
        List<Integer> valid = new ArrayList<>();
        if (rates != null) {
            for (Integer rate : rates) {
                if (rate != null && rate > 0) {
                    valid.add(rate);
                }
            }
        }
        return valid;
    }

    private static int percent(int part, int total) {
        return total == 0 ? 0 : part * 100 / total;
    }
}
