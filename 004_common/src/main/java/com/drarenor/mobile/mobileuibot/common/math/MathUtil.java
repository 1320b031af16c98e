/*
 * Double arithmetic and formatting helpers that work through BigDecimal, plus rounding of values
 * to multiples of five on a grid set by the value's magnitude.
 * getFiveMultiplesRoundedValueByDigits drives the rounding: preprocessRoundedValueByDigits picks
 * the leading digits that decide the direction, and the private ceiling or flooring helper rounds
 * the absolute value before the sign is restored. All three helpers use the same bands: below 1
 * (scaled up by getMinimumTimesToGreaterThanOne), 1 to 5 in steps of 0.5, 5 to 100 in steps of 5,
 * and from 100 up the first two digits in steps of 5.
 */
package com.drarenor.mobile.mobileuibot.common.math;

import java.math.BigDecimal;
import java.math.RoundingMode;

public class MathUtil {

    /**
     * Rounds toward negative infinity, using BigDecimal.valueOf so the double's decimal text is
     * cut rather than its binary value: 1.239 at point 2 gives 1.23, and -1.231 gives -1.24.
     */
    public static double getDecimalPoint(double d, int point) {
        BigDecimal bg = BigDecimal.valueOf(d);
        return bg.setScale(point, RoundingMode.FLOOR).doubleValue();
    }

    /**
     * hasRound is unboxed, so it must not be null; true rounds half up, so 1.235 at 2 places gives
     * 1.24.
     */
    public static double getDecimalPoint(double d, int point, Boolean hasRound) {
        BigDecimal bg = BigDecimal.valueOf(d);
        double f = 0;
        if (hasRound) {
            f = bg.setScale(point, RoundingMode.HALF_UP).doubleValue();
        } else {
            f = getDecimalPoint(d, point);
        }
        return f;
    }

    /**
     * Operands go through their String form, so 0.1 + 0.2 gives exactly 0.3. Division keeps two
     * decimals rounded half up (1 / 3 gives 0.33) and throws ArithmeticException on a zero
     * divisor; any other operator returns 0.
     */
    public static double doubleMathCalculation(double d1, double d2, String operatorType) {
        BigDecimal bigDecimal1 = new BigDecimal(String.valueOf(d1));
        BigDecimal bigDecimal2 = new BigDecimal(String.valueOf(d2));

        double resultValue = 0;

        switch (operatorType) {
            case "+":
                resultValue = bigDecimal1.add(bigDecimal2).doubleValue();
                break;

            case "-":
                resultValue = bigDecimal1.subtract(bigDecimal2).doubleValue();
                break;

            case "*":
                resultValue = bigDecimal1.multiply(bigDecimal2).doubleValue();
                break;

            case "/":
                resultValue = bigDecimal1.divide(bigDecimal2, 2, BigDecimal.ROUND_HALF_UP).doubleValue();
                break;
        }

        return resultValue;
    }

    /**
     * "12.500" gives "12.5" and "12.000" gives "12"; null or blank input gives "", and text
     * without a '.' is returned unchanged.
     */
    public static String stripTrailingZerosInDoubleString(String doubleString) {

        if (null != doubleString && !doubleString.trim().isEmpty()) {
            if ("0".equals(doubleString)) {
                return "0";
            }

            if (doubleString.indexOf('.') < 0) {
                return doubleString;
            }

            int index = 0;
            final int length = doubleString.length();
            char c;
            // Scans back past zeros; stopping on the '.' cuts before it, stopping on any other
            // character keeps that character.
            for (int i = length - 1; i >= 0; --i) {
                if ((c = doubleString.charAt(i)) == '0') {
                    continue;
                } else {
                    if (c == '.') {
                        index = i;
                    } else {
                        index = i + 1;
                    }

                    break;
                }
            }

            String trailedZero = doubleString.substring(0, index);

            final int len = trailedZero.length();
            if (trailedZero.charAt(len - 1) == '.') {
                trailedZero = trailedZero.substring(0, len - 1);
            }

            return trailedZero;
        } else {
            return "";
        }
    }

    public enum IrregularValueSearchStrategy {
        STATS_BASED,
        QUARTILE_BASED
    }

    public static Double[] findIrregularValues(Double[] rawValues, IrregularValueSearchStrategy strategy) {
        Double[] findIrregularValuesResult = null;

        return findIrregularValuesResult;
    }

    /**
     * value is unboxed, so it must not be null, and zero is returned as is; a strategy other than
     * -1, 0 or 1 returns the value unchanged.
     */
    public static Double getFiveMultiplesRoundedValueByDigits(Double value, int roundingStrategy) {
        // roundingStrategy: -1: round to floor value, 0: traditional rounding strategy (rounding half up), 1: round to ceiling value

        Double resultValue = null;

        if (value == 0) {
            return value;
        }

        // Half up on the leading digits: 1300 gives 13, and 13 % 5 = 3, so the magnitude ceils to
        // 1500, while 1200 gives 12, remainder 2, and floors to 1000; -1300 gives -1500.
        if (roundingStrategy == 0) {
            final Double top2DigitsNumber = preprocessRoundedValueByDigits(value);
            if (value < 0) {
                if (top2DigitsNumber % 5.0 > 2) {
                    resultValue = ceilingToFiveMultiplesByDigitsIgnoreSign(value) * -1.0;
                } else {
                    resultValue = flooringToFiveMultiplesByDigitsIgnoreSign(value) * -1.0;
                }
            } else {
                if (top2DigitsNumber % 5.0 < 3) {
                    resultValue = flooringToFiveMultiplesByDigitsIgnoreSign(value);
                } else {
                    resultValue = ceilingToFiveMultiplesByDigitsIgnoreSign(value);
                }
            }
        } else if (roundingStrategy == 1) {
            // round to ceiling value
            if (value < 0) {
                // Ceiling a negative shrinks its magnitude: -1300 becomes -1000.
                resultValue = flooringToFiveMultiplesByDigitsIgnoreSign(value) * -1.0;
            } else {
                resultValue = ceilingToFiveMultiplesByDigitsIgnoreSign(value);
            }
        } else if (roundingStrategy == -1) {
            // round to floor value
            if (value < 0) {
                // Flooring a negative grows its magnitude: -1300 becomes -1500.
                resultValue = ceilingToFiveMultiplesByDigitsIgnoreSign(value) * -1.0;
            } else {
                resultValue = flooringToFiveMultiplesByDigitsIgnoreSign(value);
            }
        } else {
            resultValue = value;
        }

        return resultValue;
    }

    /**
     * Counts multiplications by 10 until the magnitude reaches 1: 0.07 needs 2 (0.7, then 7).
     * Zero, values of at least 1 and negatives whose magnitude is at least 1 give 0.
     */
    public static int getMinimumTimesToGreaterThanOne(final Double value) {
        int n = 0;

        if (value == 0 || value >= 1) {
            return n;
        }

        Double prevValue = (Double) Math.abs(value);
        while (prevValue < 1.0) {
            prevValue = prevValue * 10.0;
            ++n;
        }

        return n;
    }

    public static Double getTwoMultiplesRoundedValueByDigits(Double value, int roundingStrategy) {

        return 0.0;
    }

    /**
     * Works on the absolute value and returns a non-negative result; callers reapply the sign.
     */
    private static Double ceilingToFiveMultiplesByDigitsIgnoreSign(final Double value) {
        Double toRoundValue = value;

        if (value < 0) {
            toRoundValue = value * (-1);
        }

        // Below 1 only the first significant digit is kept and ceiled to 5 or 10: 0.07 scales by
        // 100 to 7, ceils to 10 and returns 0.1.
        if (toRoundValue < 1) {
            final int n = getMinimumTimesToGreaterThanOne(toRoundValue);

            Double newToRoundValue = toRoundValue * Math.pow(10, n);

            long intValue = newToRoundValue.longValue();

            long ceiledIntValue = 0L;
            if (intValue % 5 == 0) {
                ceiledIntValue = intValue;
            } else {
                ceiledIntValue = (intValue / 5L + 1L) * 5L;
            }

            // Truncation can lose a fraction that sits above a multiple of 5: 0.055 scales to 5.5,
            // truncates to 5, and 0.05 is below 0.055, so it moves to 10 and 0.1.
            if ((ceiledIntValue / Math.pow(10, n)) < toRoundValue) {
                ceiledIntValue = (intValue / 5L + 1L) * 5L;
            }

            return new Double(ceiledIntValue / Math.pow(10, n));
        } else if (toRoundValue >= 1 && toRoundValue < 5) {
            final Double times = Math.ceil(toRoundValue / 0.5);
            return new Double(times * 0.5);
        } else if (toRoundValue >= 5 && toRoundValue < 100) {
            final long intValue = toRoundValue.longValue();
            long ceiledIntValue = 0L;
            if (intValue % 5 == 0) {
                ceiledIntValue = intValue;
            } else {
                ceiledIntValue = (intValue / 5L + 1L) * 5L;
            }

            // A whole multiple of 5 with a fraction, such as 35.5, would stay at 35, so it moves
            // up to 40.
            if (ceiledIntValue < toRoundValue) {
                ceiledIntValue = (intValue / 5L + 1L) * 5L;
            }

            return new Double(ceiledIntValue);
        }

        // 1234 has four digits, so n = 2, the leading 12 ceils to 15 and the result is 1500.
        long intValue = toRoundValue.longValue();
        final String strIntValue = String.valueOf(intValue);
        final int m = strIntValue.length();
        final int n = m - 2;
        final long twoDigitsIntValue = intValue / (long) Math.pow(10, n);
        long ceiledIntValue = 0L;
        if (twoDigitsIntValue % 5 == 0) {
            ceiledIntValue = twoDigitsIntValue;
        } else {
            ceiledIntValue = (twoDigitsIntValue / 5L + 1L) * 5L;
        }

        // 1512 gives leading digits 15, and 1500 is below 1512, so they become 20 and the result
        // is 2000.
        if ((ceiledIntValue * Math.pow(10, n)) < toRoundValue) {
            ceiledIntValue = (twoDigitsIntValue / 5L + 1L) * 5L;
        }

        return new Double((ceiledIntValue * Math.pow(10, n)));
    }

    /**
     * Rounds the magnitude down within the same bands: 0.07 gives 0.05, 3.2 gives 3.0, 37 gives 35
     * and 1234 gives 1000.
     */
    private static Double flooringToFiveMultiplesByDigitsIgnoreSign(final Double value) {
        Double toRoundValue = value;

        if (value < 0) {
            toRoundValue = value * (-1);
        }

        if (toRoundValue < 1) {
            final int n = getMinimumTimesToGreaterThanOne(toRoundValue);

            Double newToRoundValue = toRoundValue * Math.pow(10, n);

            long intValue = newToRoundValue.longValue();

            long flooredIntValue = 0L;
            if (intValue % 5 == 0) {
                flooredIntValue = intValue;
            } else {
                flooredIntValue = (intValue / 5) * 5L;
            }

            return new Double(flooredIntValue / Math.pow(10, n));
        } else if (toRoundValue >= 1 && toRoundValue < 5) {
            final Double times = Math.floor(toRoundValue / 0.5);
            return new Double(times * 0.5);
        } else if (toRoundValue >= 5 && toRoundValue < 100) {
            final long intValue = toRoundValue.longValue();
            long flooredIntValue = 0L;
            if (intValue % 5 == 0) {
                flooredIntValue = intValue;
            } else {
                flooredIntValue = (intValue / 5L) * 5L;
            }

            return new Double(flooredIntValue);
        }

        long intValue = toRoundValue.longValue();
        final String strIntValue = String.valueOf(intValue);
        final int m = strIntValue.length();
        final int n = m - 2;
        final long twoDigitsIntValue = intValue / (long) Math.pow(10, n);
        long flooredIntValue = 0L;
        if (twoDigitsIntValue % 5 == 0) {
            flooredIntValue = twoDigitsIntValue;
        } else {
            flooredIntValue = (twoDigitsIntValue / 5L) * 5L;
        }

        return new Double((flooredIntValue * Math.pow(10, n)));
    }

    // Reduces the absolute value to its leading digits, used to decide the rounding direction
    private static Double preprocessRoundedValueByDigits(final Double value) {
        Double toPreProcessValue = value;

        if (value < 0) {
            toPreProcessValue = value * (-1);
        }

        // 0.07 scales by 100 and gives 7; 3.2 gives 32, and a value from 5 to 100 comes back
        // whole, fraction included.
        if (toPreProcessValue < 1) {
            final int times = getMinimumTimesToGreaterThanOne(toPreProcessValue);

            Double newToRoundValue = toPreProcessValue * Math.pow(10, times);

            long intValue = newToRoundValue.longValue();

            return new Double(intValue);
        } else if (toPreProcessValue >= 1 && toPreProcessValue < 5) {
            // Steps are 0.5 here, so the value is scaled by 10: 3.2 gives 32.
            return toPreProcessValue * 10.0;
        } else if (toPreProcessValue >= 5 && toPreProcessValue < 100) {
            return toPreProcessValue;
        }

        // 1234 gives 12, the same two digits the ceiling and flooring helpers round.
        long intValue = toPreProcessValue.longValue();

        final String strIntValue = String.valueOf(intValue);

        final int m = strIntValue.length();

        final int n = m - 2;
        final long twoDigitsIntValue = intValue / (long) Math.pow(10, n);

        return new Double(twoDigitsIntValue);
    }

    /**
     * The long is widened back to double for the comparison: 3.0 gives true, 3.5 false, null
     * false.
     */
    public static boolean canBeInteger(Double d) {
        if (d == null) {
            return false;
        }

        return d == d.longValue();
    }

    /**
     * A null argument counts as 0.0 and that 0.0 is what is returned in its place; equal
     * magnitudes return the first argument, so (-3, 3) gives -3.
     */
    public static Double getMaxValueByAbs(final Double d1, final Double d2) {
        Double td1 = null == d1 ? 0.0D : d1;
        Double td2 = null == d2 ? 0.0D : d2;

        int compareResult = Double.compare(Math.abs(td1), Math.abs(td2));

        if (compareResult >= 0) {
            return td1;
        } else {
            return td2;
        }
    }

}
