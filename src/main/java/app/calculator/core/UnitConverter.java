/*
 * Converts a number between units of one measurement category in two steps: a to… method scales
 * the value from the source unit held in unitName to that category's base unit, and the matching
 * from… method scales the base value into one target unit. buildUnitList runs this for every entry
 * of a list, formats each result through a NumberFormatter2 and collects name/value maps in the
 * shared results list, leaving out the source entry. Number Base works apart from this: it parses
 * the text in the source radix as an int and prints it in each target radix. Some targets pass
 * through preferRounded, which snaps a result to a whole number when it lies within a millionth of
 * it, relative to that number; those cases overwrite the roundedValue and unroundedValue fields.
 */
package app.calculator.core;

import android.content.Context;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * One instance is bound to one source unit, set at construction. Every to… method and
 * parseNumberBase read the unitName field for the source, so converting from another unit needs a
 * new instance or a change to that field.
 */
public class UnitConverter
{
    /**
     * Built once from the constructor's context. buildUnitList passes each non-Number-Base result
     * to it, always with the argument 8, to get the text stored under "unit_value".
     */
    public NumberFormatter2 formatter;
    /**
     * Scratch values written only by the cases that call preferRounded: the exact product and the
     * same product after Math.round. They hold whatever the most recent such case computed.
     */
    public Double roundedValue, unroundedValue;
    /**
     * Symbol of the source unit as it appears in the switch cases, for example "km" or "°C", or a
     * radix name such as "Binary" for Number Base. A switch on a null String throws
     * NullPointerException, so every to… method fails if this is null.
     */
    public String unitName;
    /**
     * Reused across calls: buildUnitList clears this list first and then returns the same object,
     * so a list handed out by an earlier call is emptied and refilled by the next one.
     */
    public ArrayList<HashMap<String, String>> results = new ArrayList<>();

    /**
     * Only the source unit and the context are kept. The context builds the NumberFormatter2 that
     * formats each result.
     */
    public UnitConverter(Context context, String unitName, String unitValue)
    {
        this.unitName = unitName;
        formatter = new NumberFormatter2(context);
    }

    /**
     * Scales a value in the source unit to metres, the Length base; each factor is the length of
     * one source unit in metres. Example: 3 ft gives 3 × 0.3048 = 0.9144 m. An unmatched unitName
     * falls out of the switch and returns null, and the same holds for every other to… method.
     */
    public Double toMetres(Double value)
    {
        switch (unitName)
        {
            case "m":
                return value;
            case "µm":
                return value * 0.000001;
            case "nm":
                return value * 0.000000001;
            case "mm":
                return value * 0.001;
            case "cm":
                return value * 0.01;
            case "dm":
                return value * 0.1;
            case "km":
                return value * 1000.0;
            case "in":
                return value * 0.0254;
            case "ft":
                return value * 0.3048;
            case "yd":
                return value * 0.9144;
            case "mi":
                return value * 1609.344;
            case "ftm":
                return value * 1.8288;
            case "nmi":
                return value * 1852.0;
            case "Furlong":
                return value * 201.168;
        }

        return null;
    };

    /**
     * The Weight base is the gram, chosen by the symbol "gm"; each factor is the number of grams
     * in one source unit. Example: 2 kg gives 2 × 1000.0 = 2000.0 g, and 1 lb gives 453.592 g.
     */
    public Double toGrams(Double value)
    {
        switch (unitName)
        {
            case "gm":
                return value;
            case "mg":
                return value * 0.001;
            case "ct":
                return value * 0.2;
            case "dr":
                return value * 1.77185;
            case "gr":
                return value * 0.0647989;
            case "kg":
                return value * 1000.0;
            case "t":
                return value * 1000000.0;
            case "oz":
                return value * 28.3495;
            case "tola":
                return value * 10.0;
            case "lb":
                return value * 453.592;
            case "lt":
                return value * 1016046.91;
            case "sht":
                return value * 907184.74;
            case "sk":
                return value * 6350.29;
            case "it":
                return value * 1016000.0;
            case "q":
                return value * 100000.0;
        }

        return null;
    }

    /**
     * The base is the decimal kilobyte: "B" is 0.001 KB, "bit" is an eighth of that, 0.000125 KB,
     * and "Packet" and "Block" are 128 and 512 bytes. The binary units start from KiB = 1.024 KB,
     * so MiB is 1024 × 1.024 = 1048.576 KB, and each step up multiplies by another 1024.
     */
    public Double toKilobytes(Double value)
    {
        switch (unitName)
        {
            case "KB":
                return value;
            case "bit":
                return value * 0.000125;
            case "B":
                return value * 0.001;
            case "Packet":
                return value * 0.128;
            case "Block":
                return value * 0.512;
            case "MB":
                return value * 1000.0;
            case "GB":
                return value * 1000000.0;
            case "TB":
                return value * 1000000000.0;
            case "PB":
                return value * 1000000000000.0;
            case "EB":
                return value * 1000000000000000.0;
            case "ZB":
                return value * 1000000000000000000.0;
            case "YB":
                return value * 1000000000000000000000.0;
            case "KiB":
                return value * 1.024;
            case "MiB":
                return value * (1024.0*1.024);
            case "GiB":
                return value * (1024.0*1024.0*1.024);
            case "TiB":
                return value * (1024.0*1024.0*1024.0*1.024);
        }

        return null;
    };

    /**
     * The Volume base is the litre; "ml" and "cm³" share the factor 0.001. "Brass" is a hundred
     * cubic feet: 100 × 28.316846592 = 2831.6846592 l.
     */
    public Double toLitres(Double value)
    {
        switch (unitName)
        {
            case "l":
                return value;
            case "ml":
                return value * 0.001;
            case "m³":
                return value * 1000.0;
            case "cm³":
                return value * 0.001;
            case "in³":
                return value * 0.016387064;
            case "ft³":
                return value * 28.316846592;
            case "yd³":
                return value * 764.555;
            case "gal":
                return value * 3.785411784;
            case "qt":
                return value * 0.946352946;
            case "pt":
                return value * 0.473176473;
            case "Cup [200ml]":
                return value * 0.200000000;
            case "Tablespoon":
                return value * 0.014800000;
            case "Teaspoon":
                return value * 0.004930000;
            case "bbl":
                return value * 158.987300000;
            case "hl":
                return value * 100.0;
            case "Dram":
                return value * 0.0036966911953125;
            case "Brass":
                return value * 100 * 28.316846592;
        }

        return null;
    };

    /**
     * The Time base is the second. Here "m" means minutes (60 s), unlike in toMetres; the two
     * meanings never meet because buildUnitList calls only the pair for the chosen category. A
     * Month is fixed at 2628000 s, about 30.4167 days, and a Year at 31540000 s, with Decade and
     * Century exactly ten and a hundred Years.
     */
    public Double toSeconds(Double value)
    {
        switch (unitName)
        {
            case "s":
                return value;
            case "ms":
                return value * 0.001;
            case "m":
                return value * 60.0;
            case "h":
                return value * 3600.0;
            case "Day":
                return value * 86400.0;
            case "Week":
                return value * 604800.0;
            case "Month":
                return value * 2628000.0;
            case "Year":
                return value * 31540000.0;
            case "Decade":
                return value * 315400000.0;
            case "Century":
                return value * 3154000000.0;
        }

        return null;
    };

    /**
     * The base returned here is the square foot: "ft²" is the identity case and "m²" multiplies by
     * 10.7639 square feet per square metre. "Brass" counts as 100 ft² and "Guntha" as 1089 ft².
     * Example: 2 yd² gives 2 × 9.0 = 18.0 ft².
     */
    public Double toSquareMetres(Double value)
    {
        switch (unitName)
        {
            case "m²":
                return value * 10.7639;
            case "cm²":
                return value * 0.00107639;
            case "dm²":
                return value * 0.107639;
            case "km²":
                return value * 10760000.0;
            case "in²":
                return value * 0.00694444;
            case "ft²":
                return value;
            case "yd²":
                return value * 9.0;
            case "mi²":
                return value * 27880000.0;
            case "ac":
                return value * 43560.0;
            case "ha":
                return value * 107639.0;
            case "Guntha":
                return value * 1089.0;
            case "Brass":
                return value * 100;
        }

        return null;
    }

    /**
     * The Power base is the watt; the kcal/h, Mcal/h and Gcal/h factors step up by a thousand
     * each. Example: 2 HP gives 2 × 745.699872 = 1491.399744 W.
     */
    public Double toWatts(Double value)
    {
        switch (unitName)
        {
            case "W":
                return value;
            case "mW":
                return value * 0.001;
            case "kW":
                return value * 1000.0;
            case "MW":
                return value * 1000000.0;
            case "HP":
                return value * 745.699872;
            case "PS":
                return value * 735.4987;
            case "kcal/h":
                return value * 1.162222;
            case "Mcal/h":
                return value * 1162.222222;
            case "Gcal/h":
                return value * 1162222.222222;
            case "BTU/h":
                return value * 0.293071;
        }

        return null;
    };

    /**
     * The Energy base is the joule; "J" and "Ws" are both identity cases since a watt-second is a
     * joule. The watt-hour factors start at 3600 J and grow by a thousand per step. Example: 1 kWh
     * gives 3600000.0 J.
     */
    public Double toJoules(Double value)
    {
        switch (unitName)
        {
            case "J":
                return value;
            case "Ws":
                return value;
            case "kJ":
                return value * 1000.0;
            case "cal":
                return value * 4.184;
            case "kcal":
                return value * 4184.0;
            case "Wh":
                return value * 3600.0;
            case "kWh":
                return value * 3600000.0;
            case "MWh":
                return value * 3600000000.0;
            case "GWh":
                return value * 3600000000000.0;
            case "BTU":
                return value * 1055.055853;
            case "ft.lbf":
                return value * 1.355818;
            case "kgf.m":
                return value * 9.80665;
        }

        return null;
    };


    /**
     * The Pressure base is the pascal; "hPa" and "mb" share 100 Pa. Example: 1 atm gives 101325.0
     * Pa, which fromPascals turns into 1.01325 bar.
     */
    public Double toPascals(Double value)
    {
        switch (unitName)
        {
            case "Pa":
                return value;
            case "kPa":
                return value * 1000.0;
            case "MPa":
                return value * 1000000.0;
            case "hPa":
                return value * 100.0;
            case "mb":
                return value * 100.0;
            case "bar":
                return value * 100000.0;
            case "dyne/cm²":
                return value * 0.1;
            case "kgf/cm²":
                return value * 98066.500266;
            case "atm":
                return value * 101325.0;
            case "torr":
                return value * 133.322368;
            case "psi":
                return value * 6894.733261;
            case "mmHg":
                return value * 133.322387;
            case "inchHg":
                return value * 3386.388640;
            case "mmH₂O":
                return value * 9.80665;
            case "inchH₂O":
                return value * 249.088910;
        }

        return null;
    };

    /**
     * The Fuel Efficiency base is km per litre. Distance-per-volume units scale by a factor, but
     * "l/100km" and the two gal/100mi units measure volume per distance, so the base is a constant
     * divided by the value: 5 l/100km gives 100 / 5 = 20 km/l. In these cases a zero input gives
     * Infinity from double division, not an exception.
     */
    public Double toKmPerLitre(Double value)
    {
        switch (unitName)
        {
            case "km/l":
                return value;
            case "mi/l":
                return value * 1.609344;
            case "km/gal [US]":
                return value * 0.264172;
            case "km/gal [UK]":
                return value * 0.219969;
            case "mi/gal [US]":
                return value * 0.425144;
            case "mi/gal [UK]":
                return value * 0.354006;
            case "l/100km":
                return 100 / value;
            case "gal/100mi [US]":
                return 42.5143707 / value;
            case "gal/100mi [UK]":
                return 35.400619 / value;
        }

        return null;
    }

    /**
     * The Data Transfer base is bits per second; the lowercase-b units scale by powers of 1000 and
     * the uppercase-B units by eight times those. Example: 2 MBps gives 2 × 8000000 = 16000000
     * bps. Factors of ten digits or more carry .0, since 8000000000 and 1000000000000 would not
     * fit in an int literal.
     */
    public Double toBitsPerSecond(Double value)
    {
        switch (unitName)
        {
            case "bps":
                return value;
            case "Kbps":
                return value * 1000;
            case "Mbps":
                return value * 1000000;
            case "Gbps":
                return value * 1000000000;
            case "Tbps":
                return value * 1000000000000.0;
            case "KBps":
                return value * 8000;
            case "MBps":
                return value * 8000000;
            case "GBps":
                return value * 8000000000.0;
            case "TBps":
                return value * 8000000000000.0;
        }

        return null;
    }

    /**
     * The Force base is the newton; "kgf" and "gf" use standard gravity, 9.80665 N per
     * kilogram-force. Example: 10 kgf gives 98.0665 N.
     */
    public Double toNewtons(Double value)
    {
        switch (unitName)
        {
            case "N":
                return value;
            case "dyn":
                return value * 0.00001;
            case "kN":
                return value * 1000.0;
            case "kgf":
                return value * 9.80665;
            case "gf":
                return value * 0.00980665;
            case "lbf":
                return value * 4.448222;
            case "pdl":
                return value * 0.138255;
        }

        return null;
    };

    /**
     * The Cooking base is the millilitre, with separate UK and US cases for cups, fluid ounces,
     * pints, quarts and gallons. Example: 2 Cup Metric gives 2 × 250.0 = 500.0 ml.
     */
    public Double toMillilitres(Double value)
    {
        switch (unitName)
        {
            case "ml":
                return value;
            case "l":
                return value * 1000.0;
            case "Cup Metric":
                return value * 250.0;
            case "Cup UK":
                return value * 284.131;
            case "Cup US":
                return value * 236.588236;
            case "fl oz UK":
                return value * 28.413062;
            case "fl oz US":
                return value * 29.57353;
            case "pt UK":
                return value * 568.261248;
            case "pt US":
                return value * 473.176473;
            case "qt UK":
                return value * 1136.5225;
            case "qt US":
                return value * 946.352946;
            case "gal UK":
                return value * 4546.09;
            case "gal US":
                return value * 3785.411784;
            case "Tablespoon":
                return value * 14.786765;
            case "Teaspoon":
                return value * 4.928922;
            case "Cord":
                return value * 3624556.4;
        }

        return null;
    }

    /**
     * The Torque base is the newton-metre; "kgf-m" and "kg-m" share 9.80665. Example: 50 Ncm gives
     * 50 × 0.01 = 0.5 Nm.
     */
    public Double toNewtonMetres(Double value)
    {
        switch (unitName)
        {
            case "Nm":
                return value;
            case "Ncm":
                return value * 0.01;
            case "kgf-m":
                return value * 9.80665;
            case "kg-m":
                return value * 9.80665;
            case "ft-lb":
                return value * 1.3558179483314;
            case "in-lbf":
                return value * 0.112984829;
            case "ft-pdl":
                return value * 0.04214010;
            case "in-ozf":
                return value * 0.00706155;
            case "ft-ozf":
                return value * 0.084738622;
        }

        return null;
    }

    /**
     * The Temperature base is Fahrenheit, and the scales differ by offsets as well as factors, so
     * zero in one scale is not zero in another. Example: 100 °C gives 100 × 9 / 5 + 32 = 212 °F,
     * and 0 K gives −459.67 °F.
     */
    public Double toFahrenheit(Double value)
    {
        switch (unitName)
        {
            case "K":
                // value is a Double, so the product with 9 is a double before the division by 5;
                // writing 9/5 on its own first would be int division and give 1.
                return (value - 273.15) * 9/5 + 32;
            case "°C":
                return value * 9/5 + 32;
            case "°F":
                return value;
            case "°R":
                return value - 459.67;
            case "°Re":
                return value * 9/4 + 32;
        }

        return null;
    };

    /**
     * The Angle base is the degree; "grd" and "gon" share 0.9, and "Circle", "Turn" and
     * "Revolution" share 360. The radian factor is given to three decimals, so 1 rad gives 57.296
     * deg, which fromDegrees turns into about 1000.0 mrad.
     */
    public Double toDegrees(Double value)
    {
        switch (unitName)
        {
            case "deg":
                return value;
            case "rad":
                return value * 57.296;
            case "grd":
                return value * 0.9;
            case "gon":
                return value * 0.9;
            case "arcmin":
                return value * 0.0166667;
            case "arcs":
                return value * 0.000277778;
            case "mrad":
                return value * 0.0572958;
            case "Sextant":
                return value * 60.0;
            case "Quadrant":
                return value * 90.0;
            case "Circle":
                return value * 360.0;
            case "Turn":
                return value * 360.0;
            case "Revolution":
                return value * 360.0;
        }

        return null;
    };

    /**
     * The base returned here is the gram per cubic metre: "g/m³", "mg/l" and "ppm" are identity
     * cases and "kg/m³" multiplies by 1000. Example: 1 g/cm³ gives 1000000.0 g/m³.
     */
    public Double toKgPerCubicMetre(Double value)
    {
        switch (unitName)
        {
            case "ppm":
                return value;
            case "mg/m³":
                return value * 0.001;
            case "kg/m³":
                return value * 1000.0;
            case "g/m³":
                return value;
            case "g/dm³":
                return value * 1000.0;
            case "g/l":
                return value * 1000.0;
            case "mg/l":
                return value;
            case "kg/dm³":
                return value * 1000000.0;
            case "g/cm³":
                return value * 1000000.0;
            case "kg/cm³":
                return value * 1000000000.0;
            case "lb/ft³":
                return value * 16018.5;
            case "oz/ft³":
                return value * 1001.15;
        }

        return null;
    }

    /**
     * The Speed base is metres per second; "km/h" uses 0.277778, which is 1/3.6 to six places, and
     * "c" uses 299792458 m/s. Example: 36 km/h gives 36 × 0.277778 = 10.000008 m/s.
     */
    public Double toMetresPerSecond(Double value)
    {
        switch (unitName)
        {
            case "m/s":
                return value;
            case "km/h":
                return value * 0.277778;
            case "km/s":
                return value * 1000.0;
            case "m/h":
                return value * 0.000277778;
            case "mi/h":
                return value * 0.44704;
            case "mi/s":
                return value * 1609.34;
            case "ft/h":
                return value * 0.0000846700;
            case "ft/s":
                return value * 0.3048;
            case "in/h":
                return value * 0.00000705556;
            case "in/s":
                return value * 0.0254;
            case "kn":
                return value * 0.514444;
            case "c":
                return value * 299792458.0;
        }

        return null;
    };


    /**
     * Turns a metre value into toUnit, the target symbol from the unit list, using the inverses of
     * the toMetres factors. The scaling cases multiply in place and break to the final return,
     * while an unknown toUnit returns null at default. A null value comes back as null for "m" or
     * an unknown unit and throws NullPointerException on unboxing in the scaling cases; every
     * from… method follows this pattern. Example: 1609.344 m to "mi" gives about 1.0.
     */
    public Double fromMetres(String toUnit, Double value)
    {
        switch (toUnit)
        {
            case "m":
                return value;
            case "µm":
                value *= 1000000.0;
                break;
            case "nm":
                value *= 1000000000.0;
                break;
            case "mm":
                value *= 1000.0;
                break;
            case "cm":
                value *= 100.0;
                break;
            case "dm":
                value *= 10;
                break;
            case "km":
                value *= 0.001;
                break;
            case "in":
                value *= 39.370078740157;
                break;
            case "ft":
                value *= 3.2808398950131;
                break;
            case "yd":
                value *= 1.0936132983377;
                break;
            case "mi":
                value *= 0.00062137119223733;
                break;
            case "ftm":
                value *= 0.546806649;
                break;
            case "nmi":
                value *= 0.00053995680345572;
                break;
            case "Furlong":
                value *= 0.00497096;
                break;
            default:
                return null;
        }

        return value;
    };


    /**
     * Turns grams into toUnit with the inverses of the toGrams factors. Example: 453.592 g to "oz"
     * gives 453.592 × 0.035274 ≈ 16.0.
     */
    public Double fromGrams(String toUnit, Double value)
    {
        switch (toUnit)
        {
            case "gm":
                return value;
            case "mg":
                value *= 1000.0;
                break;
            case "ct":
                value *= 5.0;
                break;
            case "dr":
                value *= 0.564382;
                break;
            case "gr":
                value *= 15.4324;
                break;
            case "it":
                value *= 0.0000009842100000;
                break;
            case "kg":
                value *= 0.001;
                break;
            case "q":
                value *= 0.00001;
                break;
            case "t":
                value *= 0.000001;
                break;
            case "oz":
                value *= 0.035274;
                break;
            case "tola":
                value *= 0.1;
                break;
            case "lb":
                value *= 0.00220462;
                break;
            case "lt":
                value *= 0.00000098420652800;
                break;
            case "sht":
                value *= 0.0000011023113100;
                break;
            case "sk":
                value *= 0.000157473;
                break;
            default:
                return null;
        }

        return value;
    };


    /**
     * Turns decimal kilobytes into toUnit. fromUnit is the source symbol, which buildUnitList
     * takes from the field, and only the binary targets look at it. "Packet" and "Block" use
     * exactly 1 / 0.128 and 1 / 0.512, so those two units round-trip without loss.
     */
    public Double fromKilobytes(String fromUnit, String toUnit, Double value)
    {
        switch (toUnit)
        {
            case "KB":
                return value;
            case "bit":
                value *= 8000.0;
                break;
            case "B":
                value *= 1000.0;
                break;
            case "Packet":
                value *= 7.8125;
                break;
            case "Block":
                value *= 1.953125;
                break;
            case "MB":
                value *= 0.001;
                break;
            case "GB":
                value *= 0.000001;
                break;
            case "TB":
                value *= 0.000000001;
                break;
            case "PB":
                value *= 0.000000000001;
                break;
            case "EB":
                value *= 0.000000000000001;
                break;
            case "ZB":
                value *= 0.000000000000000001;
                break;
            case "YB":
                value *= 0.000000000000000000001;
                break;
            case "KiB":
                // Going down from a larger binary unit, the result is snapped to a whole number
                // with Math.round, whose long result is cast back to double. This absorbs the gap
                // between 0.976563 and the exact 1/1.024. Example: 1 MiB is 1048.576 KB, and ×
                // 0.976563 that is 1024.000524, returned as 1024.0. From any other source the
                // product is kept.
                if (fromUnit.equals("MiB") || fromUnit.equals("GiB") || fromUnit.equals("TiB"))
                    return (double) Math.round(value * 0.976563);

                value *= 0.976563;
                break;
            case "MiB":
                // The same snapping applies to MiB from GiB or TiB: 1 GiB is 1073741.824 KB, and ×
                // 0.000953674 that is about 1023.99966, returned as 1024.0.
                if (fromUnit.equals("GiB") || fromUnit.equals("TiB"))
                    return (double) Math.round(value * 0.000953674);

                value *= 0.000953674;
                break;
            case "GiB":
                // GiB snaps only when the source is TiB: 1 TiB is 1099511627.776 KB, and ×
                // 0.00000093132 that is about 1023.997, returned as 1024.0.
                if (fromUnit.equals("TiB"))
                    return (double) Math.round(value * 0.00000093132);

                value *= 0.00000093132;
                break;
            case "TiB":
                value *= 0.0000000009094900000;
                break;
            default:
                return null;
        }

        return value;
    };

    /**
     * Turns litres into toUnit with the inverses of the toLitres factors; "Cord" divides by
     * 3624.5564 instead of multiplying. Example: 3.785411784 l to "gal" gives about 1.0.
     */
    public Double fromLitres(String toUnit, Double value)
    {
        switch (toUnit)
        {
            case "l":
                return value;
            case "ml":
                value *= 1000.0;
                break;
            case "m³":
                value *= 0.001;
                break;
            case "cm³":
                value *= 1000.0;
                break;
            case "in³":
                value *= 61.0237;
                break;
            case "ft³":
                value *= 0.0353147;
                break;
            case "yd³":
                value *= 0.00130795;
                break;
            case "Cup [200ml]":
                value *= 5.0;
                break;
            case "Tablespoon":
                value *= 67.628045;
                break;
            case "Teaspoon":
                value *= 202.884136;
                break;
            case "qt":
                value *= 1.056688209432;
                break;
            case "pt":
                value *= 2.1133764188652;
                break;
            case "gal":
                value *= 0.26417205235815;
                break;
            case "bbl":
                value *= 0.006290000000000;
                break;
            case "hl":
                value *= 0.01;
                break;
            case "Cord":
                value /= 3624.5564;
                break;
            // Litres go to cubic feet, then to hundreds of them. Example: 2831.68 l × 0.0353147 ≈
            // 100.0 ft³, and × 0.01 that is ≈ 1.0 Brass. Results within a millionth of a whole
            // number are rounded to it.
            case "Brass":
                unroundedValue = value * 0.0353147 * 0.01;
                roundedValue = (double) Math.round(value * 0.0353147 * 0.01);
                return preferRounded(unroundedValue, roundedValue);
            default:
                return null;
        }

        return value;
    };

    /**
     * Turns seconds into toUnit; minutes ("m") and hours divide by 60 and 3600. Example: 7200 s to
     * "h" gives 2.0.
     */
    public Double fromSeconds(String toUnit, Double value)
    {
        switch (toUnit)
        {
            case "s":
                return value;
            case "ms":
                value *= 1000.0;
                break;
            case "m":
                value /= 60.0;
                break;
            case "h":
                value /= 3600.0;
                break;
            // Days and months go through preferRounded, while weeks, years and the rest are not
            // rounded at all. Each rounded case overwrites unroundedValue and roundedValue.
            case "Day":
                // Example: 172800 s / 86400 is exactly 2.0, so both values agree and 2.0 is
                // returned.
                unroundedValue = value / 86400.0;
                roundedValue = (double) Math.round(value / 86400.0);
                return preferRounded(unroundedValue, roundedValue);
            case "Week":
                value /= 604800.0;
                break;
            case "Month":
                // Example: 1 Year is 31540000 s, and / 2628000 that is about 12.0015. It lies
                // 0.0015 from 12, more than a millionth of 12 (0.000012), so preferRounded keeps
                // 12.0015.
                unroundedValue = value / 2628000.0;
                roundedValue = (double) Math.round(value / 2628000.0);
                return preferRounded(unroundedValue, roundedValue);
            case "Year":
                value /= 31540000.0;
                break;
            case "Decade":
                value /= 315400000.0;
                break;
            case "Century":
                value /= 3154000000.0;
                break;
            default:
                return null;
        }

        return value;
    };

    /**
     * Turns newtons into toUnit with the inverses of the toNewtons factors. Example: 98.0665 N to
     * "kgf" gives 98.0665 × 0.101972 ≈ 10.0.
     */
    public Double fromNewtons(String toUnit, Double value)
    {
        switch (toUnit)
        {
            case "N":
                return value;
            case "dyn":
                value *= 100000.0;
                break;
            case "kN":
                value *= 0.001;
                break;
            case "kgf":
                value *= 0.101972;
                break;
            // Gram-force results are rounded through preferRounded; 1 N is about 101.97 gf.
            case "gf":
                // Example: 1 kgf is 9.80665 N, and × 101.971621 that is about 999.999997. That is
                // within a millionth of 1000, so 1000.0 is returned.
                unroundedValue = value * 101.971621;
                roundedValue = (double) Math.round(value * 101.971621);
                return preferRounded(unroundedValue, roundedValue);
            case "lbf":
                value *= 0.224809;
                break;
            case "pdl":
                value *= 7.233014;
                break;
            default:
                return null;
        }

        return value;
    };

    /**
     * Turns newton-metres into toUnit; "kgf-m" falls through to the "kg-m" case, so both use
     * 0.101972. Example: 0.5 Nm to "Ncm" gives 50.0.
     */
    public Double fromNewtonMetres(String toUnit, Double value)
    {
        switch (toUnit)
        {
            case "Nm":
                return value;
            case "Ncm":
                value *= 100.0;
                break;
            case "kgf-m":
            case "kg-m":
                value *= 0.101972;
                break;
            case "ft-lb":
                value *= 0.7376;
                break;
            case "in-lbf":
                value *= 8.8507;
                break;
            case "ft-pdl":
                value *= 23.7304;
                break;
            case "in-ozf":
                value *= 141.612;
                break;
            case "ft-ozf":
                value *= 11.801;
                break;
            default:
                return null;
        }

        return value;
    }

    /**
     * Turns millilitres into toUnit with factors given to a few significant figures, so the result
     * is close to exact but not always exact. Example: 250 ml to "Cup Metric" gives 250 × 0.004 =
     * 1.0.
     */
    public Double fromMillilitres(String toUnit, Double value)
    {
        switch (toUnit)
        {
            case "ml":
                return value;
            case "Cup UK":
                value *= 0.00352;
                break;
            case "Cup US":
                value *= 0.00423;
                break;
            case "Cup Metric":
                value *= 0.004000000000;
                break;
            case "fl oz US":
                value *= 0.033800000;
                break;
            case "fl oz UK":
                value *= 0.035200000;
                break;
            case "l":
                value *= 0.001000000000;
                break;
            case "qt US":
                value *= 0.001060000000;
                break;
            case "qt UK":
                value *= 0.000880000000;
                break;
            case "pt US":
                value *= 0.002110000000;
                break;
            case "pt UK":
                value *= 0.001760000000;
                break;
            case "gal US":
                value *= 0.000264000000;
                break;
            case "gal UK":
                value *= 0.000220000000;
                break;
            case "Tablespoon":
                value *= 0.067600000;
                break;
            case "Teaspoon":
                value *= 0.203000000;
                break;
            default:
                return null;
        }

        return value;
    };


    /**
     * Every case returns from inside the switch, so an unknown toUnit reaches the final return
     * null. Example: 212 °F to "K" gives (212 − 32) × 5 / 9 + 273.15 = 373.15. As in toFahrenheit,
     * the Double on the left keeps 5 / 9 from being int division.
     */
    public Double fromFahrenheit(String toUnit, Double value)
    {

        switch (toUnit)
        {
            case "K":
                return (value - 32) * 5 / 9 + 273.15;
            case "°C":
                return (value - 32) * 5 / 9;
            case "°F":
                return value;
            case "°R":
                return value + 459.67;
            case "°Re":
                return (value - 32) * 4 / 9;
        }

        return null;
    };

    /**
     * Turns degrees into toUnit. Example: 180 deg to "rad" gives 180 × 0.0174533 ≈ 3.14159, and 90
     * deg to "Quadrant" gives 90 / 90 = 1.0.
     */
    public Double fromDegrees(String toUnit, Double value)
    {
        switch (toUnit)
        {
            case "deg":
                return value;
            case "rad":
                value *= 0.0174533;
                break;
            case "grd":
                value *= 1.11111;
                break;
            case "gon":
                value *= 1.11111;
                break;
            case "mrad":
                value *= 17.4533;
                break;
            case "arcmin":
                value *= 60.0;
                break;
            case "arcs":
                value *= 3600.0;
                break;
            case "Sextant":
                value /= 60.0;
                break;
            case "Quadrant":
                value /= 90.0;
                break;
            case "Circle":
                value *= 0.002778;
                break;
            case "Turn":
                value *= 0.002778;
                break;
            case "Revolution":
                value *= 0.002778;
                break;
            default:
                return null;
        }

        return value;
    };

    /**
     * Turns joules into toUnit; "J" and "Ws" both return the base unchanged. Example: 4184 J to
     * "kcal" gives 4184 × 0.000239006 ≈ 1.0.
     */
    public Double fromJoules(String toUnit, Double value)
    {
        switch (toUnit)
        {
            case "J":
                return value;
            case "Ws":
                return value;
            case "cal":
                value *= 0.239006;
                break;
            case "kJ":
                value *= 0.001;
                break;
            case "kcal":
                value *= 0.000239006;
                break;
            case "kgf.m":
                value *= 0.101972;
                break;
            case "ft.lbf":
                value *= 0.737562;
                break;
            case "Wh":
                value *= 0.000277778;
                break;
            case "kWh":
                value *= 0.0000002778;
                break;
            case "MWh":
                value *= 0.00000000027778;
                break;
            case "GWh":
                value *= 0.00000000000027778;
                break;
            case "BTU":
                value *= 0.000947817;
                break;
            default:
                return null;
        }

        return value;
    };



    /**
     * Turns watts into toUnit with the inverses of the toWatts factors. Example: 745.699872 W to
     * "HP" gives about 1.0.
     */
    public Double fromWatts(String toUnit, Double value)
    {
        switch (toUnit)
        {
            case "W":
                return value;
            case "mW":
                value *= 1000.0;
                break;
            case "kW":
                value *= 0.001;
                break;
            case "MW":
                value *= 0.000001;
                break;
            case "HP":
                value *= 0.00134102;
                break;
            case "PS":
                value *= 0.00135962;
                break;
            case "kcal/h":
                value *= 0.860421;
                break;
            case "Mcal/h":
                value *= 0.000860241;
                break;
            case "Gcal/h":
                value *= 0.0000008604;
                break;
            case "BTU/h":
                value *= 3.412142;
                break;
            default:
                return null;
        }

        return value;
    };

    /**
     * Takes a square-foot value, the base that toSquareMetres produces, and converts it to toUnit;
     * "ft²" is the identity case. Example: 18 ft² to "yd²" gives 18 × 0.111111 ≈ 2.0, and to "in²"
     * gives 18 × 144 = 2592.0.
     */
    public Double fromSquareMetres(String toUnit, Double value)
    {
        switch (toUnit)
        {
            case "m²":
                value *= 0.092903;
                break;
            case "cm²":
                value *= 929.03;
                break;
            case "dm²":
                value *= 9.2903;
                break;
            case "km²":
                value *= 0.000000092903;
                break;
            case "in²":
                value *= 144.0;
                break;
            case "ft²":
                return value;
            case "yd²":
                value *= 0.111111;
                break;
            case "mi²":
                value *= 0.00000003587;
                break;
            case "ac":
                value *= 0.000022957;
                break;
            case "ha":
                value *= 0.0000092903;
                break;
            // One Guntha is 1089 ft², and 0.00091827364 is 1/1089. The result is rounded through
            // preferRounded.
            case "Guntha":
                // Example: 1 ac is 43560 ft², and × 0.00091827364 that is about 39.99999976. That
                // is within a millionth of 40, so 40.0 is returned.
                unroundedValue = 0.00091827364 * value;
                roundedValue = (double) Math.round(0.00091827364 * value);
                return preferRounded(unroundedValue, roundedValue);
            case "Brass":
                value *= 0.01;
                break;
            default:
                return null;
        }

        return value;
    }

    /**
     * Turns km per litre into toUnit. The three consumption units use the same constant-over-value
     * formulas as toKmPerLitre, and these undo themselves: 20 km/l to "l/100km" gives 100 / 20 =
     * 5.0. A zero base gives Infinity there.
     */
    public Double fromKmPerLitre(String toUnit, Double value)
    {
        switch (toUnit)
        {
            case "km/l":
                return value;
            case "mi/l":
                value *= 0.621371;
                break;
            case "km/gal [US]":
                value *= 3.78541;
                break;
            case "km/gal [UK]":
                value *= 4.54608;
                break;
            case "mi/gal [US]":
                value *= 2.352146;
                break;
            case "mi/gal [UK]":
                value *= 2.824809;
                break;
            case "l/100km":
                value = 100 / value;
                break;
            case "gal/100mi [US]":
                value = 42.5143707 / value;
                break;
            case "gal/100mi [UK]":
                value = 35.400619 / value;
                break;
            default:
                return null;
        }

        return value;
    }

    /**
     * Turns bits per second into toUnit; the byte-rate factors are an eighth of the matching
     * bit-rate factors. Example: 16000000 bps to "MBps" gives 16000000 × 0.000000125 = 2.0.
     */
    public Double fromBitsPerSecond(String toUnit, Double value)
    {
        switch (toUnit)
        {
            case "bps": return value;
            case "Kbps": value *= 0.001; break;
            case "Mbps": value *= 0.000001; break;
            case "Gbps": value *= 0.000000001; break;
            case "Tbps": value *= 0.000000000001; break;
            case "KBps": value *= 0.000125; break;
            case "MBps": value *= 0.000000125; break;
            case "GBps": value *= 0.0000000001250000000; break;
            case "TBps": value *= 0.0000000000001250000000; break;
            default: return null;
        }

        return value;
    }

    /**
     * Turns pascals into toUnit; "hPa" and "mb" share 0.01, and "torr" and "mmHg" share
     * 0.00750062. Example: 101325 Pa to "bar" gives 1.01325.
     */
    public Double fromPascals(String toUnit, Double value)
    {
        switch (toUnit)
        {
            case "Pa":
                return value;
            case "kPa":
                value *= 0.001;
                break;
            case "atm":
                value *= 0.0000098692000000;
                break;
            case "bar":
                value *= 0.00001;
                break;
            case "hPa":
                value *= 0.01;
                break;
            case "MPa":
                value *= 0.000001;
                break;
            case "dyne/cm²":
                value *= 10.0;
                break;
            case "psi":
                value *= 0.000145038;
                break;
            case "torr":
                value *= 0.00750062000000;
                break;
            case "mmHg":
                value *= 0.00750062;
                break;
            case "kgf/cm²":
                value *= 0.0000101972000000;
                break;
            case "inchHg":
                value *= 0.0002952998000000;
                break;
            case "inchH₂O":
                value *= 0.00401463;
                break;
            case "mmH₂O":
                value *= 0.101972;
                break;
            case "mb":
                value *= 0.01;
                break;
            default:
                return null;
        }

        return value;
    }

    /**
     * Takes the gram-per-cubic-metre value from toKgPerCubicMetre; "ppm", "g/m³" and "mg/l" return
     * it unchanged. Example: 1000000 g/m³ to "g/cm³" gives 1.0.
     */
    public Double fromKgPerCubicMetre(String toUnit, Double value)
    {
        // Writes the incoming base value to standard output on every call, before toUnit is
        // checked.
        System.out.println(value);

        switch (toUnit)
        {
            case "ppm":
                return value;
            case "mg/m³":
                value *= 1000.0;
                break;
            case "kg/m³":
                value *= 0.001;
                break;
            case "g/m³":
                return value;
            case "g/dm³":
                value *= 0.001;
                break;
            case "g/l":
                value *= 0.001;
                break;
            case "mg/l":
                return value;
            case "kg/dm³":
                value *= 0.000001;
                break;
            case "g/cm³":
                value *= 0.000001;
                break;
            case "kg/cm³":
                value *= 0.000000001;
                break;
            case "lb/ft³":
                value *= 0.000062428;
                break;
            case "oz/ft³":
                value *= 0.000998847;
                break;
            default:
                return null;
        }

        return value;
    }

    /**
     * Turns metres per second into toUnit. Example: 10 m/s to "km/h" gives 10 × 3.6 = 36.0.
     */
    public Double fromMetresPerSecond(String toUnit, Double value)
    {
        switch (toUnit)
        {
            case "m/s": return value;
            case "km/h": value *= 3.6; break;
            case "c": value *= 0.00000000333564095000000; break;
            case "km/s": value *= 0.001; break;
            case "m/h": value *= 3600.0; break;
            case "mi/h": value *= 2.23694; break;
            case "mi/s": value *= 0.00062137100000; break;
            case "ft/h": value *= 11811.0; break;
            case "ft/s": value *= 3.28084; break;
            case "in/h": value *= 141732.0; break;
            case "in/s": value *= 39.370100000; break;
            case "kn": value *= 1.94384; break;
            default: return null;
        }

        return value;
    }

    /**
     * Builds the list shown for one category. rawList holds the entries, fromUnit is the full
     * entry of the source unit, and value is the entered text. Each kept entry becomes a map with
     * "unit_name" set to the raw entry and "unit_value" set to the formatted result. The
     * conversion reads its source unit from the unitName field, not from fromUnit.
     */
    public ArrayList<HashMap<String,String>> buildUnitList(String unitCategory, ArrayList<String> rawList, String fromUnit, String value)
    {
        // The text is parsed once as a double, except for Number Base, whose digits need not be
        // decimal. Text that is not a number makes Double.valueOf throw NumberFormatException
        // before any entry is built.
        Double originalValue = unitCategory.equals("Number Base") ? null : Double.valueOf(value);
        results.clear();

        for (String unit: rawList)
        {
            // Use the symbol inside parentheses when the entry has one
            String unitName = (unit.indexOf('(') > -1) ? unit.substring(unit.indexOf('(') + 1, unit.indexOf(')')) : unit;

            // Stays null on the Number Base path, which fills its item directly; the other
            // categories store the converted value here.
            Double units = null;
            HashMap<String, String> item = new HashMap();

            // Inside this loop the local unitName, the target symbol, shadows the field. Each to…
            // call reads the field, which holds the source unit, and each from… call gets the
            // local target. Only Digital Storage also passes this.unitName, because fromKilobytes
            // needs the source to decide whether to round.
            switch (unitCategory)
            {
                case "Angle":
                    units = fromDegrees(unitName, toDegrees(originalValue));
                    break;
                case "Area":
                    // Area passes through square feet, so 1 yd² becomes 9 ft², which the target
                    // then converts.
                    units = fromSquareMetres(unitName, toSquareMetres(originalValue));
                    break;
                case "Cooking":
                    units = fromMillilitres(unitName, toMillilitres(originalValue));
                    break;
                case "Data Transfer":
                    units = fromBitsPerSecond(unitName, toBitsPerSecond(originalValue));
                    break;
                case "Digital Storage":
                    units = fromKilobytes(this.unitName, unitName, toKilobytes(originalValue));
                    break;
                case "Energy":
                    units = fromJoules(unitName, toJoules(originalValue));
                    break;
                case "Force":
                    units = fromNewtons(unitName, toNewtons(originalValue));
                    break;
                case "Fuel Efficiency":
                    units = fromKmPerLitre(unitName, toKmPerLitre(originalValue));
                    break;
                case "Length":
                    units = fromMetres(unitName, toMetres(originalValue));
                    break;
                case "Number Base":
                    // The text is parsed in the source radix on each pass of the loop.
                    // Integer.parseInt throws NumberFormatException for a digit outside that radix
                    // or a value beyond the int range. Example: source "Binary" with "1010" gives
                    // 10, which appears under "Hexadecimal" as "A" after toUpperCase.
                    Integer nativeValue = parseNumberBase(value);
                    item.put("unit_name", unit);
                    // toUpperCase turns the letter digits of radices above ten into capitals. A
                    // null from formatNumberBase throws NullPointerException here.
                    item.put("unit_value", formatNumberBase(unitName, nativeValue).toUpperCase());
                    break;
                case "Power":
                    units = fromWatts(unitName, toWatts(originalValue));
                    break;
                case "Pressure":
                    units = fromPascals(unitName, toPascals(originalValue));
                    break;
                case "Speed":
                    units = fromMetresPerSecond(unitName, toMetresPerSecond(originalValue));
                    break;
                case "Temperature":
                    // Temperature passes through Fahrenheit: 0 °C becomes 32 °F, which becomes
                    // 273.15 K.
                    units = fromFahrenheit(unitName, toFahrenheit(originalValue));
                    break;
                case "Time":
                    units = fromSeconds(unitName, toSeconds(originalValue));
                    break;
                case "Torque":
                    units = fromNewtonMetres(unitName, toNewtonMetres(originalValue));
                    break;
                case "Density":
                    units = fromKgPerCubicMetre(unitName, toKgPerCubicMetre(originalValue));
                    break;
                case "Volume":
                    units = fromLitres(unitName, toLitres(originalValue));
                    break;
                case "Weight":
                    units = fromGrams(unitName, toGrams(originalValue));
                    break;
                default:
                    // An unknown category skips the entry before any item is added.
                    continue;
            }

            // Number Base has already filled its item, so only the other categories write here.
            // units is null when a symbol matched no case, and that null goes to formatRounded
            // unchanged.
            if (!unitCategory.equals("Number Base"))
            {
                item.put("unit_name", unit);
                item.put("unit_value", formatter.formatRounded(units, 8));
            }

            // The comparison uses the full raw entry, so the source unit is left out of the list
            // even though its conversion above was still run.
            if (!unit.equals(fromUnit))
                results.add(item);
        }

        return results;
    }

    /**
     * Prints nativeValue in the radix named by the target unit, using the same names as
     * parseNumberBase. Integer.toBinaryString, toOctalString and toHexString print a negative
     * number as its 32-bit two's complement, while Integer.toString with a radix keeps a minus
     * sign. An unmatched name returns null.
     */
    public String formatNumberBase(String unit, Integer nativeValue)
    {
        switch(unit) {
            case "Binary":
                return Integer.toBinaryString(nativeValue);
            case "Decimal":
                return Integer.toString(nativeValue);
            case "Octal":
                return Integer.toOctalString(nativeValue);
            case "Hexadecimal":
                return Integer.toHexString(nativeValue);
            case "Base 3":
                return Integer.toString(nativeValue, 3);
            case "Base 4":
                return Integer.toString(nativeValue, 4);
            case "Base 5":
                return Integer.toString(nativeValue, 5);
            case "Base 6":
                return Integer.toString(nativeValue, 6);
            case "Base 7":
                return Integer.toString(nativeValue, 7);
            case "Base 9":
                return Integer.toString(nativeValue, 9);
            case "Base 11":
                return Integer.toString(nativeValue, 11);
            case "Base 12":
                return Integer.toString(nativeValue, 12);
            case "Base 13":
                return Integer.toString(nativeValue, 13);
            case "Base 14":
                return Integer.toString(nativeValue, 14);
            case "Base 15":
                return Integer.toString(nativeValue, 15);
        }

        return null;
    }
    /**
     * Parses value in the radix named by the unitName field, which is the source unit.
     * Integer.parseInt accepts a leading sign and throws NumberFormatException on empty text. An
     * unmatched name returns null, which leads to a NullPointerException once buildUnitList hands
     * it to formatNumberBase or calls toUpperCase.
     */
    public Integer parseNumberBase(String value)
    {
        switch(unitName) {
            case "Binary":
                return Integer.parseInt(value, 2);
            case "Decimal":
                return Integer.parseInt(value);
            case "Octal":
                return Integer.parseInt(value, 8);
            case "Hexadecimal":
                return Integer.parseInt(value, 16);
            case "Base 3":
                return Integer.parseInt(value, 3);
            case "Base 4":
                return Integer.parseInt(value, 4);
            case "Base 5":
                return Integer.parseInt(value, 5);
            case "Base 6":
                return Integer.parseInt(value, 6);
            case "Base 7":
                return Integer.parseInt(value, 7);
            case "Base 9":
                return Integer.parseInt(value, 9);
            case "Base 11":
                return Integer.parseInt(value, 11);
            case "Base 12":
                return Integer.parseInt(value, 12);
            case "Base 13":
                return Integer.parseInt(value, 13);
            case "Base 14":
                return Integer.parseInt(value, 14);
            case "Base 15":
                return Integer.parseInt(value, 15);
        }

        return null;
    }

    // Takes the rounded value only where it is within a millionth of the unrounded one
    public Double preferRounded(Double firstValue, Double secondValue)
    {
        // secondValue is unboxed, so a null argument throws NullPointerException. Example: 1 Brass
        // gives 1.00000094, which is kept as 1.0. 129600 s to Day gives 1.5 and 3600 s gives
        // 0.04167; both keep their fraction, as does any result that rounds to zero.
        return Math.abs(firstValue - secondValue) < 0.000001 * Math.abs(secondValue) ? secondValue : firstValue;
    }

}
