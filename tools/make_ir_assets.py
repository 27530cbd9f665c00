#!/usr/bin/env python3
"""Builds src/main/assets/tv_ir_remote.db and ac_ir_remote.db, the prepackaged Room databases.

The schemas match TvDatabase_Impl / AcDatabase_Impl (createAllTables); room_master_table carries
their identity hashes and user_version is 1, so Room opens the copied file without validation or
migration. IR codes are NEC-style mark/space patterns in microseconds, written as "a, b, c" (the
form String.stringToIntArray() splits on ", "), at 38000 Hz.
Usage: python3 make_ir_assets.py <repo>/src/main/assets
"""
import os, sqlite3, sys

TV_HASH = '1dc7c1b7f28a6ec1855bd1a516d4e887'
AC_HASH = 'c325d947eca40e7f3977955a4b09add3'
MASTER = 'CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)'
REMOTE = ('CREATE TABLE IF NOT EXISTS `remote` (`_id` INTEGER PRIMARY KEY AUTOINCREMENT, `fragment` TEXT NOT NULL, '
          '`button_fragment` TEXT NOT NULL, `device` TEXT NOT NULL, `brand` TEXT NOT NULL, `frequency` TEXT NOT NULL, '
          '`main_frame` TEXT NOT NULL)')
TV_TABLES = [
    'CREATE TABLE IF NOT EXISTS `remote_new` (`index` INTEGER NOT NULL, `_id` INTEGER, `remote_fragments` TEXT, '
    '`remote_button_fragments` TEXT, `device_category` TEXT, `brand_model` TEXT, `frequency` INTEGER, '
    '`ir_remote_frame` TEXT, PRIMARY KEY(`index`))',
    'CREATE TABLE IF NOT EXISTS `ac_configuration` (`index` INTEGER NOT NULL, `brandConfigurationList` TEXT NOT NULL, '
    'PRIMARY KEY(`index`))',
    'CREATE TABLE IF NOT EXISTS `saved_remote` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `device_category` TEXT, '
    '`remote_type` TEXT, `device_location` TEXT, `predefined_remote_name` TEXT, `user_defined_remote_name` TEXT, '
    '`connectable_device` TEXT)',
    'CREATE TABLE IF NOT EXISTS `location` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `locationName` TEXT NOT NULL)',
    REMOTE,
]

def nec(address, command):
    """NEC frame: 9 ms leader, 4.5 ms space, address, ~address, command, ~command (LSB first), stop bit."""
    bits = []
    for byte in (address & 0xFF, ~address & 0xFF, command & 0xFF, ~command & 0xFF):
        bits += [(byte >> i) & 1 for i in range(8)]
    return frame(9000, 4500, bits)

def frame(lead_mark, lead_space, bits):
    out = [lead_mark, lead_space]
    for b in bits:
        out += [560, 1690 if b else 560]
    out.append(560)
    return ', '.join(str(x) for x in out)

TV_BUTTONS = ['Power', 'Volume_Up', 'Volume_Down', 'Channel_Up', 'Channel_Down', 'Mute', 'Home', 'Menu',
              'Navigate_Up', 'Navigate_Down', 'Navigate_Left', 'Navigate_Right', 'Select', 'Back', 'Exit',
              '0', '1', '2', '3', '4', '5', '6', '7', '8', '9',
              'Index', 'AVTV', 'CHList', 'Source', 'Search', 'Sleep', 'PIP', 'ADSUB', 'Info', 'Tool',
              'Return', 'Input', 'Cross', 'CC']
# brand -> predefined remotes (remote fragment name, NEC address)
TV_BRANDS = {'Samsung': [('Samsung_TV_1', 0x07), ('Samsung_TV_2', 0x0E)], 'LG': [('LG_TV_1', 0x04)],
             'Sony': [('Sony_TV_1', 0x01)], 'TCL': [('TCL_TV_1', 0x40)], 'Panasonic': [('Panasonic_TV_1', 0x80)],
             'Roku': [('Roku_TV_1', 0xEA)], 'Philips': [('Philips_TV_1', 0x00)]}

AC_BRANDS = {'Gree': [('Gree_AC_1', 0x21)], 'Haier': [('Haier_AC_1', 0x23)], 'Mitsubishi': [('Mitsubishi_AC_1', 0x25)],
             'LG': [('LG_AC_1', 0x27)], 'TCL': [('TCL_AC_1', 0x29)], 'Panasonic': [('Panasonic_AC_1', 0x2B)],
             'Daikin': [('Daikin_AC_1', 0x2D)]}
AC_EXTRA = ['PowerOn', 'PowerOff', 'Mode_Cool', 'Mode_Heat', 'Swing', 'Fan', 'TempUp', 'TempDown']

def ac_state(address, power, temp, mode, fan, swing):
    """A 32-bit state word sent after the address byte: power, temperature, mode, fan, swing."""
    word = (power & 1) | ((temp - 16) & 0x0F) << 1 | (mode & 3) << 5 | (fan & 3) << 7 | (swing & 1) << 9
    bits = [(address >> i) & 1 for i in range(8)] + [(word >> i) & 1 for i in range(24)]
    bits += [(sum(bits) & 0xFF) >> i & 1 for i in range(8)]  # checksum byte
    return frame(4400, 4400, bits)

def ac_rows(address):
    rows = [('T_%d' % t, ac_state(address, 1, t, 0, 0, 0)) for t in range(16, 31)]  # T_ first: see changeTemperature
    rows += [('PowerOn', ac_state(address, 1, 24, 0, 0, 0)), ('PowerOff', ac_state(address, 0, 24, 0, 0, 0)),
             ('Mode_Cool', ac_state(address, 1, 24, 0, 0, 0)), ('Mode_Heat', ac_state(address, 1, 24, 1, 0, 0)),
             ('Swing', ac_state(address, 1, 24, 0, 0, 1)), ('Fan', ac_state(address, 1, 24, 0, 1, 0)),
             ('TempUp', ac_state(address, 1, 25, 0, 0, 0)), ('TempDown', ac_state(address, 1, 23, 0, 0, 0))]
    return rows

def build(path, tables, ident):
    if os.path.exists(path):
        os.remove(path)
    db = sqlite3.connect(path)
    for sql in tables:
        db.execute(sql)
    db.execute(MASTER)
    db.execute("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, ?)", (ident,))
    return db

def fill_ac(db):
    for brand, remotes in AC_BRANDS.items():
        for fragment, address in remotes:
            for button, code in ac_rows(address):
                db.execute('INSERT INTO remote (fragment, button_fragment, device, brand, frequency, main_frame) '
                           'VALUES (?,?,?,?,?,?)', (fragment, button, 'AC', brand, '38000', code))

def main(out):
    os.makedirs(out, exist_ok=True)
    tv = build(os.path.join(out, 'tv_ir_remote.db'), TV_TABLES, TV_HASH)
    index, rid = 0, 0
    for brand, remotes in TV_BRANDS.items():
        for fragment, address in remotes:
            rid += 1
            for command, button in enumerate(TV_BUTTONS):
                index += 1
                tv.execute('INSERT INTO remote_new VALUES (?,?,?,?,?,?,?,?)',
                           (index, rid, fragment, button, 'TV', brand, 38000, nec(address, command + 2)))
    fill_ac(tv)
    ac = build(os.path.join(out, 'ac_ir_remote.db'), [REMOTE], AC_HASH)
    fill_ac(ac)
    for db in (tv, ac):
        db.execute('PRAGMA user_version = 1')
        db.commit()
        db.execute('VACUUM')
        db.close()

if __name__ == '__main__':
    main(sys.argv[1] if len(sys.argv) > 1 else 'src/main/assets')
